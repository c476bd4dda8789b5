// Stand-in for kotlin.jvm.functions.Function10 (scrambled name kg0).
package unnamed;

/** A function of 10 arguments; ClassReference maps this interface to arity 10. */
public interface kg0<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends kotlin.jvm.functions.Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> {
}
