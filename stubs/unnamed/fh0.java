// Stand-in for kotlin.jvm.functions.Function9 (scrambled name fh0).
package unnamed;

/** A function of 9 arguments; ClassReference maps this interface to arity 9. */
public interface fh0<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.jvm.functions.Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> {
}
