// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (scrambled name RelLineTo).
package unnamed;

/** One command of vector path data, as PathParser makes it. */
public final class RelLineTo {
    /**
     * Unlike Compose's, this has no PathNode supertype and no isCurve or isQuad flags.
     */
    public final float dx;
    public final float dy;

    public RelLineTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelLineTo)) {
            return false;
        }
        RelLineTo o = (RelLineTo) other;
        return Float.compare(dx, o.dx) == 0 && Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + Float.hashCode(dx);
        h = h * 31 + Float.hashCode(dy);
        return h;
    }

    @Override
    public String toString() {
        return "RelativeLineTo(" + "dx=" + dx + ", " + "dy=" + dy + ")";
    }
}
