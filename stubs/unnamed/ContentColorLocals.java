// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt (scrambled name
// ContentColorLocals).
package unnamed;

/** LocalTextSelectionColors; default: the handle in the material blue, the background at 40%. */
public final class ContentColorLocals {
    public static final z70 LOCAL_CONTENT_COLOR = new z70(1, (ClickAction) () -> new ContentColorValue(
            ButtonStyle.fromArgb(0xFF4286F4), ButtonStyle.withAlpha(0.4f, ButtonStyle.fromArgb(0xFF4286F4))));

    private ContentColorLocals() {
    }
}
