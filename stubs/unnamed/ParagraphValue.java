// Stand-in for androidx.compose.ui.text.ParagraphStyle (scrambled name ParagraphValue).
package unnamed;

/** The paragraph part of a text style. */
public final class ParagraphValue {
    /** ParagraphStyle(): everything unspecified (TextUnit.Unspecified is type 0, value NaN). */
    public static final ParagraphValue DEFAULT = new ParagraphValue(ParagraphDefaults.UNSPECIFIED,
            ParagraphDefaults.UNSPECIFIED, TextSpanStyle.UNSPECIFIED_UNIT, null, null, null, 0,
            ParagraphDefaults.UNSPECIFIED, null);

    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final IndentValue textIndent;
    public final PlatformParagraph platformStyle;
    public final LineHeightValue lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionValue textMotion;

    /**
     * Every argument is stored as given; androidx ParagraphStyle instead throws
     * IllegalStateException for a specified negative lineHeight.
     */
    public ParagraphValue(int textAlign, int textDirection, long lineHeight, IndentValue textIndent,
            PlatformParagraph platformStyle, LineHeightValue lineHeightStyle, int lineBreak, int hyphens,
            MotionValue textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
