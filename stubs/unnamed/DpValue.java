// Stand-in for androidx.compose.ui.unit.Dp boxed as an object (scrambled name DpValue).
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && DpValues.equal(((DpValue) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return DpValues.format(this.value);
    }
}
