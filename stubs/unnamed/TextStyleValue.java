// Stand-in for androidx.compose.ui.text.TextStyle (scrambled name TextStyleValue).
package unnamed;

/**
 * Equality here is by reference, unlike Compose's TextStyle.
 */
public final class TextStyleValue {
    public final SpanStyleValue spanStyle;
    public final ParagraphStyleValue paragraphStyle;
    public final Object platformStyle;

    public TextStyleValue(SpanStyleValue spanStyle, ParagraphStyleValue paragraphStyle, Object platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }
}
