// Stand-in for androidx.compose.ui.text.ParagraphStyleKt defaults (scrambled name ParagraphStyleDefaults).
package unnamed;

public final class ParagraphStyleDefaults {
    /** TextUnit.Unspecified: the line height comes from the font. */
    public static final long lineHeight = 0x7fc00000L;

    private ParagraphStyleDefaults() {
    }
}
