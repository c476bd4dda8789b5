// Stand-in for androidx.compose.ui.unit.Density (scrambled name k10).
package unnamed;

/** Screen density and font scale, with the dp/sp conversions the project calls. */
public interface k10 {
    /** TextUnit type bits of an sp value. */
    long SP = 4294967296L;

    /** density */
    float b();

    /** fontScale */
    float m();

    /** Dp.toSp: a TextUnit in sp. */
    default long w(float dp) {
        return SP | (Float.floatToRawIntBits(dp / m()) & 0xFFFFFFFFL);
    }

    /** TextUnit.toDp: only sp converts. */
    default float I(long textUnit) {
        if ((textUnit & 0xFF00000000L) != SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) textUnit) * m();
    }

    /** Dp.toPx */
    default float y(float dp) {
        return dp * b();
    }
}
