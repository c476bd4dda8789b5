// Stand-in for kotlin.jvm.functions.Function13 (scrambled name ng0).
package unnamed;

/** A function of 13 arguments; ClassReference maps this interface to arity 13. */
public interface ng0<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, R> extends kotlin.jvm.functions.Function13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, R> {
}
