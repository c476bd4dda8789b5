// Stand-in for androidx.emoji2.text.DefaultGlyphChecker (scrambled name GlyphChecker).
package unnamed;

import android.text.TextPaint;

/** Asks the platform paint whether it can draw a sequence as one glyph. */
public class GlyphChecker {
    /** A builder per thread for the sequence under test. */
    public static final ThreadLocal<StringBuilder> STRING_BUILDER = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();
}
