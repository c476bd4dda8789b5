// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (scrambled name PathVerticalTo).
package unnamed;

/** One command of vector path data, as PathParser makes it. */
public final class PathVerticalTo {
    public final float y;

    public PathVerticalTo(float y) {
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PathVerticalTo)) {
            return false;
        }
        PathVerticalTo o = (PathVerticalTo) other;
        return Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + Float.hashCode(y);
        return h;
    }

    @Override
    public String toString() {
        return "VerticalTo(" + "y=" + y + ")";
    }
}
