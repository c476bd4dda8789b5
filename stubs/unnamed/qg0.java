// Stand-in for kotlin.jvm.functions.Function16 (scrambled name qg0).
package unnamed;

/** A function of 16 arguments; ClassReference maps this interface to arity 16. */
public interface qg0<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, R> extends kotlin.jvm.functions.Function16<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, R> {
}
