// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (scrambled name sz1).
package unnamed;

/** A shape with all four corners rounded by {@code radius} dp. The stand-in views do not clip. */
public final class sz1 {
    public final float radius;

    public sz1(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sz1 && ((sz1) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + ".dp)";
    }
}
