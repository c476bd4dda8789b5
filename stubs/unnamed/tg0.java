// Stand-in for kotlin.jvm.functions.Function19 (scrambled name tg0).
package unnamed;

/** A function of 19 arguments; ClassReference maps this interface to arity 19. */
public interface tg0<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, R> extends kotlin.jvm.functions.Function19<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, R> {
}
