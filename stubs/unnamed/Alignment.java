// Stand-in for androidx.compose.ui.BiasAlignment (scrambled name Alignment).
// Not final: the first commit's HorizontalBiasAlignment (the selection handle's alignment, vertical bias -1) is one.
package unnamed;

import android.view.Gravity;

/** Alignment by bias: -1 start/top, 0 centre, 1 end/bottom, on each axis. */
public class Alignment implements yi, BiasAlignmentVertical, SlotAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The Android gravity of this alignment. */
    public int gravity() {
        return AlignmentHorizontal.horizontalGravity(horizontalBias) | AlignmentVertical.verticalGravity(verticalBias);
    }

    /**
     * Alignment.align: the offset of content of packed size (width high, height low 32 bits) in
     * space, x = round((1 + bias) * (spaceWidth - width) / 2) with the horizontal bias mirrored
     * for Rtl, and y likewise with the vertical bias.
     */
    @Override
    public long elapsedMillis(long size, long space, Source layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0F;
        float centerY = ((int) space - (int) size) / 2.0F;
        float resolvedHorizontal = layoutDirection == Source.Rtl ? -horizontalBias : horizontalBias;
        long x = Math.round(centerX * (1.0F + resolvedHorizontal));
        long y = Math.round(centerY * (1.0F + verticalBias));
        return x << 32 | y & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && ((Alignment) other).horizontalBias == horizontalBias
                && ((Alignment) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }

    static int gravityOf(Object alignment) {
        if (alignment instanceof Alignment) {
            return ((Alignment) alignment).gravity();
        }
        if (alignment instanceof AlignmentHorizontal) {
            return ((AlignmentHorizontal) alignment).gravity();
        }
        if (alignment instanceof AlignmentVertical) {
            return ((AlignmentVertical) alignment).gravity();
        }
        return Gravity.NO_GRAVITY;
    }
}
