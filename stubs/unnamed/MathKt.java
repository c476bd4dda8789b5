// Stand-in for androidx.compose.ui.geometry.Size.minDimension (scrambled name MathKt).
package unnamed;

public final class MathKt {
    private MathKt() {
    }

    /** The shorter side of a packed size (width float bits high, height low). */
    public static float minDimension(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        return Math.min(Math.abs(width), Math.abs(height));
    }
}
