// Stand-in for the unspecified values of androidx.compose.ui.text.ParagraphStyle (scrambled name ParagraphDefaults).
package unnamed;

/** TextAlign.Unspecified, TextDirection.Unspecified and Hyphens.Unspecified (Int.MIN_VALUE). */
public final class ParagraphDefaults {
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    private ParagraphDefaults() {
    }
}
