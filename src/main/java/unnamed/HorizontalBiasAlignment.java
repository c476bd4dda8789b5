/*
 * Positions content horizontally by a bias within the free space and always at the top vertically;
 * equality, hashing and text depend on the horizontal bias alone.
 */
package unnamed;

/**
 * Aligns the content using a horizontal bias and a vertical bias of -1.
 */
public final class HorizontalBiasAlignment extends Alignment implements ElapsedTimeSource {
    public final float horizontalBias;

    public HorizontalBiasAlignment(float horizontalBias) {
        super(horizontalBias, -1.0f);
        this.horizontalBias = horizontalBias;
    }

    @Override
    public long elapsedMillis(long size, long space, Source source) {
        // Both values pack width in the high and height in the low 32 bits.
        long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
        // Bias -1 gives offset 0, bias 0 centers and bias 1 uses the whole gap: width 20 in 100
        // leaves 80, so bias 0 gives round(1 × 40) = 40 and bias 1 gives 80. The vertical half is
        // multiplied by 0, so y is always 0.
        return (long) Math.round((1.0F + this.horizontalBias) * ((int) (remaining >> 32) / 2.0F)) << 32
                | Math.round(0.0F * ((int) (remaining & 0xffffffffL) / 2.0F)) & 0xffffffffL;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HorizontalBiasAlignment)) return false;
        HorizontalBiasAlignment that = (HorizontalBiasAlignment) obj;
        if (Float.compare(horizontalBias, that.horizontalBias) != 0) return false;
        return Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(horizontalBias);
        result = 31 * result;
        return result + Float.hashCode(-1.0f);
    }

    @Override
    public String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + horizontalBias + ", verticalBias=-1.0)";
    }
}
