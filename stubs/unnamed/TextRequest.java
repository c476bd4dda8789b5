// Stand-in for androidx.compose.ui.text.SpanStyle as the font-span pass reads it (scrambled name TextRequest).
package unnamed;

/**
 * The font attributes of a text span: f the family, c the weight, d the style (FontStyle, read as
 * FontWeightValue.a), e the synthesis flags (read as FontStyleValue.a). Null means "not set".
 */
public final class TextRequest {
    public final bh2 f;
    public final ColorPalette c;
    public final FontWeightValue d;
    public final FontStyleValue e;

    public TextRequest(bh2 family, ColorPalette weight, FontWeightValue style, FontStyleValue synthesis) {
        this.f = family;
        this.c = weight;
        this.d = style;
        this.e = synthesis;
    }
}
