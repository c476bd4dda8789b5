// Stand-in for androidx.compose.ui.text.ParagraphStyle (scrambled name ParagraphStyleValue).
package unnamed;

/** The paragraph-level attributes of a text style (0 means unset for the int attributes). */
public final class ParagraphStyleValue {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndentValue textIndent;
    public final Object platformStyle;
    public final Object lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionValue textMotion;

    /**
     * Stores every argument unchecked, unlike androidx ParagraphStyle, which throws when a
     * specified lineHeight is negative.
     */
    public ParagraphStyleValue(int textAlign, int textDirection, long lineHeight, TextIndentValue textIndent, Object platformStyle,
            Object lineHeightStyle, int lineBreak, int hyphens, TextMotionValue textMotion) {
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
