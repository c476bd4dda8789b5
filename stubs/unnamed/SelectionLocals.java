// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt.LocalTextSelectionColors under the name GradientSurfaces uses (scrambled name SelectionLocals).
package unnamed;

/** LocalTextSelectionColors: the same local as ContentColorLocals.LOCAL_CONTENT_COLOR. */
public final class SelectionLocals {
    public static final z70 localSelectionColors = ContentColorLocals.LOCAL_CONTENT_COLOR;

    private SelectionLocals() {
    }
}
