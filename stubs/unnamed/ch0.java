// Stand-in for kotlin.jvm.functions.Function6 (scrambled name ch0).
package unnamed;

/** A function of 6 arguments; ClassReference maps this interface to arity 6. */
public interface ch0<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R> {
}
