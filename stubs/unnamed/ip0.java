// Stand-in for androidx.compose.ui.unit.IntOffset (boxed; scrambled name ip0).
package unnamed;

/** An integer offset packed in a long: x in the high 32 bits, y in the low 32 bits. */
public final class ip0 {
    public final long value;

    public ip0(long value) {
        this.value = value;
    }

    public int getX() {
        return (int) (value >> 32);
    }

    public int getY() {
        return (int) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ip0 && ((ip0) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + getX() + ", " + getY() + ")";
    }
}
