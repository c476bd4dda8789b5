// Stand-in for kotlin.jvm.functions.Function2 as the type of composable content (scrambled name ComposableContent).
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content: a function of the composer and the changed flags. */
public interface ComposableContent<P1, P2, R> extends yg0<P1, P2, R> {
    /** The call as the layout code spells it: render(composer, changed). */
    default R render(P1 composer, P2 changed) {
        return invoke(composer, changed);
    }
}
