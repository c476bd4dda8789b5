// Stand-in for androidx.compose.ui.unit.IntOffsetKt.round(Offset) (scrambled name GeometryUtils).
package unnamed;

/** Offset (float bits, x high / y low) to IntOffset (ints, x high / y low). */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (((long) x) << 32) | (y & 0xFFFFFFFFL);
    }
}
