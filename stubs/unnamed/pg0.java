// Stand-in for kotlin.jvm.functions.Function15 (scrambled name pg0).
package unnamed;

/** A function of 15 arguments; ClassReference maps this interface to arity 15. */
public interface pg0<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, R> extends kotlin.jvm.functions.Function15<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, R> {
}
