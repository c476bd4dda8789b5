// Stand-in for androidx.compose.ui.text.style.TextAlign, boxed (scrambled name AlignValue).
package unnamed;

/** The packed value, boxed so that a discrete lerp can pick one side. */
public final class AlignValue {
    public final int value;

    public AlignValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignValue && ((AlignValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
