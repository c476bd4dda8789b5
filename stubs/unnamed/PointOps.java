// Stand-in for androidx.compose.ui.geometry.Offset plus / copy (scrambled name PointOps).
package unnamed;

/** Offset helpers; an Offset packs the float bits of x high and y low. */
public final class PointOps {
    private PointOps() {
    }

    public static long add(long a, long b) {
        return OffsetMath.plus(a, b);
    }

    /** Offset.copy(x, y) with Kotlin default mask: bit 1 keeps x, bit 2 keeps y. */
    public static long replaceY(long offset, float y, int mask) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) offset) : y;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }
}
