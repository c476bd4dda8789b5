// Stand-in for the selection-handle popup composable as DispatchingLambda's restart calls it (scrambled
// name SlotComposables; the composable is JsonValidator.Box).
package unnamed;

public final class SlotComposables {
    private SlotComposables() {
    }

    /** The handle popup: JsonValidator.Box(offset provider, alignment, content). */
    public static void Block(SlotSpec state, SlotAlignment alignment, ComputedValue content, SlotComposer composer, int changed) {
        JsonValidator.Box((PaddingValues) state, (Alignment) alignment, content, (Composer) composer, changed);
    }
}
