// Stand-in for kotlin.jvm.functions.Function12 (scrambled name mg0).
package unnamed;

/** A function of 12 arguments; ClassReference maps this interface to arity 12. */
public interface mg0<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends kotlin.jvm.functions.Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> {
}
