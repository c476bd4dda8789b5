// Stand-in for androidx.compose.ui.geometry.Offset's helpers (scrambled name Vectors): an Offset
// packed in a long, x as float bits in the high 32 bits, y in the low 32.
package unnamed;

public final class Vectors {
    private Vectors() {
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset.times(factor): both components scaled. */
    public static long scale(float factor, long offset) {
        return pack(Float.intBitsToFloat((int) (offset >> 32)) * factor,
                Float.intBitsToFloat((int) (offset & 0xffffffffL)) * factor);
    }

    /**
     * Offset.copy$default(offset, value, value, mask): bit 1 keeps x (y becomes value), bit 2 keeps
     * y (x becomes value).
     */
    public static long axis(long offset, float value, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (offset >> 32)) : value;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) (offset & 0xffffffffL)) : value;
        return pack(x, y);
    }
}
