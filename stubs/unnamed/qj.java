// Stand-in for androidx.compose.foundation.BorderStroke (scrambled name qj).
package unnamed;

/** A border: width in dp and colour. The stand-in views show no border. */
public final class qj {
    public final float width;
    public final long color;

    public qj(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qj && ((qj) other).width == width && ((qj) other).color == color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }
}
