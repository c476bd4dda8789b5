// Stand-in for kotlin.jvm.functions.Function11 (scrambled name lg0).
package unnamed;

/** A function of 11 arguments; ClassReference maps this interface to arity 11. */
public interface lg0<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends kotlin.jvm.functions.Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> {
}
