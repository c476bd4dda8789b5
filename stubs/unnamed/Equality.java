// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual and the boxed androidx.compose.ui.unit.IntSize (scrambled name Equality).
package unnamed;

import java.util.Objects;

/**
 * Static equality helpers, and a box for a packed IntSize (width in the high 32 bits, height in
 * the low 32) or another value class held in a long.
 */
public final class Equality {
    public final long value;

    public Equality(long value) {
        this.value = value;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean longsEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** IntSize.equals-impl0. */
    public static boolean sameAs(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Equality && ((Equality) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ((int) (value >> 32)) + " x " + ((int) value);
    }
}
