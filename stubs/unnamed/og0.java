// Stand-in for kotlin.jvm.functions.Function14 (scrambled name og0).
package unnamed;

/** A function of 14 arguments; ClassReference maps this interface to arity 14. */
public interface og0<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, R> extends kotlin.jvm.functions.Function14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, R> {
}
