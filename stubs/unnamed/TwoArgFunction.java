// Stand-in for kotlin.jvm.functions.Function2 (scrambled name TwoArgFunction).
package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments. Implementations override invoke or apply; the other hands on. */
public interface TwoArgFunction<P1, P2, R> extends yg0<P1, P2, R> {
    @Override
    default R invoke(P1 p1, P2 p2) {
        return apply(p1, p2);
    }

    default R apply(P1 p1, P2 p2) {
        return f(p1, p2);
    }

    /** The call as R8 spells it for suspend lambdas started in place (receiver, completion). */
    default R call(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    @Override
    default R f(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
