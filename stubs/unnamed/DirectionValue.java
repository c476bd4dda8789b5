// Stand-in for androidx.compose.ui.text.style.TextDirection, boxed (scrambled name DirectionValue).
package unnamed;

/** The packed value, boxed so that a discrete lerp can pick one side. */
public final class DirectionValue {
    public final int value;

    public DirectionValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DirectionValue && ((DirectionValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
