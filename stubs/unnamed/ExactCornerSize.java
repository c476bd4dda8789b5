// Stand-in for androidx.compose.foundation.shape.DpCornerSize (scrambled name ExactCornerSize).
package unnamed;

/** A corner size in dp. */
public final class ExactCornerSize implements CornerSizeSpec {
    public final float size;

    public ExactCornerSize(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        // Unlike the data class's Float.compare, == makes NaN sizes unequal and treats -0 as 0.
        return other instanceof ExactCornerSize && ((ExactCornerSize) other).size == size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + size + ".dp)";
    }
}
