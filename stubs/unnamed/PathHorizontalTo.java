// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (scrambled name PathHorizontalTo).
package unnamed;

/** One command of vector path data, as PathParser makes it. */
public final class PathHorizontalTo {
    public final float x;

    public PathHorizontalTo(float x) {
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PathHorizontalTo)) {
            return false;
        }
        PathHorizontalTo o = (PathHorizontalTo) other;
        return Float.compare(x, o.x) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + Float.hashCode(x);
        return h;
    }

    @Override
    public String toString() {
        return "HorizontalTo(" + "x=" + x + ")";
    }
}
