// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope (Density + layout direction) (scrambled name SessionSource).
package unnamed;

/**
 * A scope that knows the density, font scale and layout direction, with Compose's unit
 * conversions: dp and px are floats, a TextUnit packs its type in bits 32-39 (sp = 1) and its
 * value's float bits low, Size/DpSize pack two floats (width high, height low).
 */
public interface SessionSource extends k10 {
    long UNSPECIFIED_SIZE = 0x7FC000007FC00000L;

    float getDensity();

    float getFontScale();

    Source getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }

    @Override
    default float b() {
        return getDensity();
    }

    @Override
    default float m() {
        return getFontScale();
    }

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default float intPxToDp(int px) {
        return px / getDensity();
    }

    default long dpToSp(float dp) {
        return SP | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    default float spToDp(long sp) {
        if ((sp & 0xFF00000000L) != SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float spToPx(long sp) {
        return dpToPx(spToDp(sp));
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    /** DpSize to Size (px); unspecified stays unspecified. */
    default long dpSizeToSize(long dpSize) {
        if (dpSize == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        float w = dpToPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float h = dpToPx(Float.intBitsToFloat((int) dpSize));
        return (((long) Float.floatToRawIntBits(w)) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /** Size (px) to DpSize; unspecified stays unspecified. */
    default long sizeToDpSize(long size) {
        if (size == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        float w = pxToDp(Float.intBitsToFloat((int) (size >> 32)));
        float h = pxToDp(Float.intBitsToFloat((int) size));
        return (((long) Float.floatToRawIntBits(w)) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
