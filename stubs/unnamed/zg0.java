// Stand-in for kotlin.jvm.functions.Function3 (scrambled name zg0).
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments; R8 renamed invoke to c. Of the names this function type goes by
 * in the app (ComposableFunction, TriFunction, Function3), this one is a subtype of all of them.
 * Implementations override invoke or c; the other hands on to it.
 */
public interface zg0<P1, P2, P3, R>
        extends ComposableFunction<P1, P2, P3, R>, TriFunction<P1, P2, P3, R>, Function3<P1, P2, P3, R> {
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return c(p1, p2, p3);
    }

    @Override
    default R c(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
