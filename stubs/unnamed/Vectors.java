// Stand-in for androidx.compose.ui.geometry.Offset's helpers (scrambled name Vectors): an Offset
// packed in a long, x as float bits in the high 32 bits, y in the low 32.
package unnamed;

public final class Vectors {
    private Vectors() {
    }

    /** Offset.times(factor): both components scaled. */
    public static long scale(float factor, long offset) {
        return Offset.pack(Offset.x(offset) * factor, Offset.y(offset) * factor);
    }

    /**
     * Offset.copy$default(offset, value, value, mask): bit 1 keeps x (y becomes value), bit 2 keeps
     * y (x becomes value).
     */
    public static long axis(long offset, float value, int mask) {
        float x = (mask & 1) != 0 ? Offset.x(offset) : value;
        float y = (mask & 2) != 0 ? Offset.y(offset) : value;
        return Offset.pack(x, y);
    }
}
