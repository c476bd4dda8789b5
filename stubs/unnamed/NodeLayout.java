// Stand-in for androidx.compose.ui.text.TextStyle as a text field's label style is blended (scrambled
// name NodeLayout).
package unnamed;

/** A text style: its span part and its paragraph part. */
public final class NodeLayout {
    /** TextStyle.Default: both parts unspecified. */
    public static final NodeLayout DEFAULT = new NodeLayout(TextSpanStyle.DEFAULT, ParagraphValue.DEFAULT);

    public final TextSpanStyle spanStyle;
    public final ParagraphValue paragraphStyle;

    public NodeLayout(TextSpanStyle spanStyle, ParagraphValue paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /**
     * TextStyle.copy$default in the short form ScreenLambda calls: each set bit of defaults keeps the
     * style's own value (1 color, 2 fontSize, 4 fontWeight, 8 fontStyle, 16 letterSpacing, 32 background,
     * 64 textDecoration). A new colour becomes a colour foreground, or the unspecified one. Not in the
     * source: which parameters past color this short form carries (the caller passes only color).
     */
    public static NodeLayout copy(NodeLayout style, long color, long fontSize, WeightValue fontWeight,
            StyleValue fontStyle, long letterSpacing, long background, DecorationValue textDecoration, int defaults) {
        TextSpanStyle s = style.spanStyle;
        TextForeground foreground = s.foreground;
        if ((defaults & 1) == 0 && color != foreground.color()) {
            foreground = ButtonStyle.isSpecified(color) ? new ColorForeground(color) : StyleLerp.UNSPECIFIED;
        }
        TextSpanStyle span = new TextSpanStyle(foreground,
                (defaults & 2) != 0 ? s.fontSize : fontSize,
                (defaults & 4) != 0 ? s.fontWeight : fontWeight,
                (defaults & 8) != 0 ? s.fontStyle : fontStyle,
                s.fontSynthesis, s.fontFamily, s.featureSettings,
                (defaults & 16) != 0 ? s.letterSpacing : letterSpacing,
                s.baselineShift, s.geometricTransform, s.localeList,
                (defaults & 32) != 0 ? s.background : background,
                (defaults & 64) != 0 ? s.decoration : textDecoration,
                s.shadow, s.platformStyle, s.drawStyle);
        return new NodeLayout(span, style.paragraphStyle);
    }
}
