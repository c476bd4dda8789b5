// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors (scrambled name
// ContentColorValue).
package unnamed;

/** The colours of a text selection: its handles and its background. */
public class ContentColorValue {
    public final long handleColor;
    public final long backgroundColor;

    public ContentColorValue(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentColorValue && ((ContentColorValue) other).handleColor == handleColor
                && ((ContentColorValue) other).backgroundColor == backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
