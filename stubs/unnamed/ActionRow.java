// Stand-in for the composable of androidx.compose.material3's modal bottom sheet that holds the drag-handle
// row (ScreenLambda variant 1 hands it variant 0; scrambled name ActionRow).
package unnamed;

/** Composes the drag-handle row. */
public final class ActionRow {
    private ActionRow() {
    }

    /** Not in the source: what wraps the row; the stand-in composes the content as given. */
    public static void render(Object content, SlotComposer composer, int changed) {
        ViewNode.invokeContent(content, composer);
    }
}
