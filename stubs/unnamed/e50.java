// Stand-in for androidx.compose.foundation.shape.DpCornerSize (scrambled name e50).
package unnamed;

/** A corner size in dp, under its R8 name. */
public final class e50 implements CornerSizeSpec {
    public final float size;

    public e50(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e50 && ((e50) other).size == size;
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
