// Stand-in for kotlin.jvm.functions.Function5 (scrambled name bh0).
package unnamed;

/** A function of 5 arguments; ClassReference maps this interface to arity 5. */
public interface bh0<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
