// Stand-in for androidx.compose.ui.text.EmojiSupportMatch, boxed (scrambled name EmojiValue).
package unnamed;

/** The packed value, boxed so that a discrete lerp can pick one side. */
public final class EmojiValue {
    public final int value;

    public EmojiValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmojiValue && ((EmojiValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
