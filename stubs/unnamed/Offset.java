// Stand-in for androidx.compose.ui.geometry.Offset (the packed-long value class's static helpers).
package unnamed;

/** An offset packed into a long: x's float bits in the high 32 bits, y's in the low 32 bits. */
public final class Offset {
    /** Offset.Unspecified (both coordinates NaN). */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    private Offset() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** a + b, coordinate by coordinate. */
    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    public static String toString(long offset) {
        if (offset == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x(offset)) + ", " + oneDecimal(y(offset)) + ')';
    }

    private static String oneDecimal(float value) {
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }
}
