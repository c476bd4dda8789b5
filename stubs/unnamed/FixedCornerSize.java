// Stand-in for androidx.compose.foundation.shape.PercentCornerSize (scrambled name FixedCornerSize).
package unnamed;

/** A corner size as a percentage of the shape's smaller side. */
public final class FixedCornerSize implements CornerSizeSpec {
    public final float percent;

    public FixedCornerSize(float percent) {
        if (percent < 0f || percent > 100f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedCornerSize && ((FixedCornerSize) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + percent + "%)";
    }
}
