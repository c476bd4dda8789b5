// Stand-in for kotlin.jvm.functions.Function7 (scrambled name dh0).
package unnamed;

/** A function of 7 arguments; ClassReference maps this interface to arity 7. */
public interface dh0<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.jvm.functions.Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
