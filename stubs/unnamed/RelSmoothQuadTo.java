// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo (scrambled name RelSmoothQuadTo).
package unnamed;

/** One command of vector path data, as PathParser makes it. */
public final class RelSmoothQuadTo {
    /**
     * Compose's version extends PathNode with isQuad true; this stub has neither.
     */
    public final float dx;
    public final float dy;

    public RelSmoothQuadTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelSmoothQuadTo)) {
            return false;
        }
        RelSmoothQuadTo o = (RelSmoothQuadTo) other;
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
        return "RelativeReflectiveQuadTo(" + "dx=" + dx + ", " + "dy=" + dy + ")";
    }
}
