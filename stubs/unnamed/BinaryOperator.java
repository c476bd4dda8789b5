// Stand-in for kotlin.jvm.functions.Function2 (scrambled name BinaryOperator).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments. Of the names this function type goes by in the app (yg0,
 * Applicable, TwoArgFunction, BinaryFunction, ComposableBody, PairFunction, Function2,
 * TwoArgCallback, SlotContent), this one is a subtype of all of them. Implementations override one of invoke,
 * apply, renderScreen or f; the others hand on to it.
 */
public interface BinaryOperator<P1, P2, R>
        extends yg0<P1, P2, R>, Applicable<P1, P2, R>, TwoArgFunction<P1, P2, R>,
        BinaryFunction<P1, P2, R>, ComposableBody<P1, P2, R>, PairFunction<P1, P2, R>,
        Function2<P1, P2, R>, TwoArgCallback<P1, P2, R>, SlotContent<P1, P2, R> {
    @Override
    default R invoke(P1 p1, P2 p2) {
        return apply(p1, p2);
    }

    @Override
    default R apply(P1 p1, P2 p2) {
        return renderScreen(p1, p2);
    }

    default R renderScreen(P1 p1, P2 p2) {
        return f(p1, p2);
    }

    @Override
    default R f(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
