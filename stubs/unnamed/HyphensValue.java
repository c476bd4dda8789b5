// Stand-in for androidx.compose.ui.text.style.Hyphens, boxed (scrambled name HyphensValue).
package unnamed;

/** The packed value, boxed so that a discrete lerp can pick one side. */
public final class HyphensValue {
    public final int value;

    public HyphensValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HyphensValue && ((HyphensValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
