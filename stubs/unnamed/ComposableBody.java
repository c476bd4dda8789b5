// Stand-in for kotlin.jvm.functions.Function2 (scrambled name ComposableBody).
package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments, under another of its scrambled names. */
public interface ComposableBody<P1, P2, R> extends yg0<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R f(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
