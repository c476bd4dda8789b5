// Stand-in for kotlin.jvm.functions.Function8 (scrambled name eh0).
package unnamed;

/** A function of 8 arguments; ClassReference maps this interface to arity 8. */
public interface eh0<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.jvm.functions.Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> {
}
