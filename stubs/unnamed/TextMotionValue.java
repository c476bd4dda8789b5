// Stand-in for androidx.compose.ui.text.style.TextMotion (scrambled name TextMotionValue).
package unnamed;

public final class TextMotionValue {
    /** TextMotion.Static: glyphs snapped to pixels, no subpixel positioning. */
    public static final TextMotionValue STATIC = new TextMotionValue(1, false);

    public final int linearity;
    public final boolean subpixelTextPositioning;

    public TextMotionValue(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
