// Stand-in for kotlin.jvm.functions.Function2 (scrambled name yg0).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments; R8 renamed invoke to f. Implementations override f or invoke;
 * the other hands on to it.
 */
public interface yg0<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, Transformer {
    default R f(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    @Override
    default R invoke(P1 p1, P2 p2) {
        return f(p1, p2);
    }
}
