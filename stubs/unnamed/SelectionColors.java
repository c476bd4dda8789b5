// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors as GradientSurfaces (MaterialTheme) builds it (scrambled name SelectionColors).
package unnamed;

/** The colours of a text selection under this name; the same values as ContentColorValue, which LocalTextSelectionColors holds. */
public final class SelectionColors extends ContentColorValue {
    public SelectionColors(long handleColor, long backgroundColor) {
        super(handleColor, backgroundColor);
    }
}
