// Stand-in for androidx.compose.ui.graphics.Color boxed as an object (its packed long value).
package unnamed;

public final class ColorValue {
    /** The value-class stability marker the compiled code reads; carries no data. */
    public static final int STABLE = 0;
    public final long value;
    /** The packed value under the name VpnSetupTask reads. */
    public final long a;

    public ColorValue(long value) {
        this.value = value;
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ColorValues.toDisplayString(value);
    }
}
