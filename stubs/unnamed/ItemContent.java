// Stand-in for kotlin.jvm.functions.Function4 as a lazy list interval's item content (scrambled name ItemContent).
package unnamed;

/** A function of four arguments: (LazyItemScope, index, composer, changed). Every {@link ah0} is one. */
public interface ItemContent<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
