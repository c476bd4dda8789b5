package unnamed;

import kotlin.Unit;

/** The composable whose restart lambda is ComposableLambda. */
public final class ContentComposables {
    private ContentComposables() {
    }

    /**
     * renderContent(modifier, tag, label, options, composer, changed, defaults): a layout node with
     * the modifier showing the label text, then what the options lambda emits. Not in the source:
     * how tag shows; it is not shown.
     */
    public static void renderContent(Composer2 modifier, String tag, final String label, final ComputedValue options,
            final SlotComposer composer, int changed, int defaults) {
        ViewNode.layout(composer, modifier == null ? pa1.a : modifier, (kotlin.jvm.functions.Function0<Object>) () -> {
            if (label != null) {
                wk2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            ViewNode.invokeContent(options, composer);
            return Unit.INSTANCE;
        });
    }
}
