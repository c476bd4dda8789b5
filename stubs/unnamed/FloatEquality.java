// Stand-in for the boxed androidx.compose.ui.unit.IntOffset and its packed helpers (scrambled name FloatEquality).
package unnamed;

/**
 * IntOffset packs x into the high 32 bits and y into the low 32. The class also boxes other long
 * value classes (an unsigned int, a duration) where the callers wrap them.
 */
public final class FloatEquality {
    public final long value;

    public FloatEquality(long value) {
        this.value = value;
    }

    private static long pack(int x, int y) {
        return (((long) x) << 32) | (y & 0xFFFFFFFFL);
    }

    /** IntOffset.plus. */
    public static long plus(long a, long b) {
        return pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }

    /** IntOffset.minus. */
    public static long minus(long a, long b) {
        return pack((int) (a >> 32) - (int) (b >> 32), (int) a - (int) b);
    }

    /** The placement position: the offset plus the placeable's own position (IntOffset.plus). */
    public static long computeOffset(long offset, long position) {
        return plus(offset, position);
    }

    /** IntOffset.equals-impl0. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatEquality && ((FloatEquality) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + ((int) (value >> 32)) + ", " + ((int) value) + ")";
    }
}
