// Stand-in for androidx.compose.ui.unit.IntOffsetKt.plus(Offset, IntOffset) (scrambled name OffsetOps).
package unnamed;

/** Offset (float bits) plus IntOffset (ints), both packed x high / y low. */
public final class OffsetOps {
    private OffsetOps() {
    }

    public static long plusOffset(long offset, long intOffset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) offset) + (int) intOffset;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
