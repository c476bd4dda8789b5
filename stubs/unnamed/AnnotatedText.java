// Stand-in for androidx.compose.ui.text.TextStyle (scrambled name AnnotatedText); SharedHandlers
// also builds an AnnotatedString under this name ({@code new AnnotatedText(title)}).
package unnamed;

import java.util.Objects;

/** A text style (colour, size in sp, weight, alignment, line height) or, as a string, plain text. */
public final class AnnotatedText implements nl2, FontStyleSpec {
    /** The text, when this stands for an AnnotatedString; null for a style. */
    public final String text;
    /** The text under the name SharedHandlers reads it by (AnnotatedString.text). */
    public final String content;
    public final long color;
    /** Font size in sp; NaN when not given. */
    public final float fontSize;
    public final ColorPalette fontWeight;
    public final Icon2 textAlign;
    /** Line height in sp; NaN when not given. */
    public final float lineHeight;
    /** The span-style part (TextStyle.spanStyle): the font size as a TextUnit. */
    public final Span style;

    public AnnotatedText(String text) {
        this.text = text;
        this.content = text;
        this.color = ButtonStyle.UNSPECIFIED;
        this.fontSize = Float.NaN;
        this.fontWeight = null;
        this.textAlign = null;
        this.lineHeight = Float.NaN;
        this.style = new Span(Float.NaN);
    }

    public AnnotatedText(long color, float fontSize, ColorPalette fontWeight, Icon2 textAlign, float lineHeight) {
        this.text = null;
        this.content = null;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.style = new Span(fontSize);
    }

    /** TextStyle.merge: the other's given values win. */
    public AnnotatedText merge(AnnotatedText other) {
        if (other == null) {
            return this;
        }
        return new AnnotatedText(
                ButtonStyle.isSpecified(other.color) ? other.color : color,
                Float.isNaN(other.fontSize) ? fontSize : other.fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.textAlign != null ? other.textAlign : textAlign,
                Float.isNaN(other.lineHeight) ? lineHeight : other.lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText o = (AnnotatedText) other;
        return Objects.equals(text, o.text) && color == o.color && Float.compare(fontSize, o.fontSize) == 0
                && Objects.equals(fontWeight, o.fontWeight) && Objects.equals(textAlign, o.textAlign)
                && Float.compare(lineHeight, o.lineHeight) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, color, fontSize, fontWeight, textAlign, lineHeight);
    }

    @Override
    public String toString() {
        return text != null ? text
                : "TextStyle(color=" + ButtonStyle.format(color) + ", fontSize=" + fontSize + ".sp, fontWeight=" + fontWeight
                        + ", textAlign=" + textAlign + ", lineHeight=" + lineHeight + ".sp)";
    }

    /** SpanStyle: the font size packed as a TextUnit (sp), or TextUnit.Unspecified. */
    public static final class Span {
        public final long fontSize;

        Span(float sp) {
            this.fontSize = Float.isNaN(sp) ? 0x7FC00000L : k10.SP | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
        }
    }
}
