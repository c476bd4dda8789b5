// Stand-in for a two-slot layout composable (scrambled name SlotLayout) as ComposeEffectLambda kind 0 calls it.
package unnamed;

import kotlin.Unit;

/** content(first, second): a layout node holding the two slots' content, one after the other. */
public final class SlotLayout {
    private SlotLayout() {
    }

    public static void content(final ClickAction first, final ClickAction second, final SlotComposer composer, int changed) {
        ViewNode.layout(composer, pa1.a, (kotlin.jvm.functions.Function0<Object>) () -> {
            ViewNode.invokeContent(first, composer);
            ViewNode.invokeContent(second, composer);
            return Unit.INSTANCE;
        });
    }
}
