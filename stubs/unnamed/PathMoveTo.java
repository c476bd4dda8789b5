// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (scrambled name PathMoveTo).
package unnamed;

/** One command of vector path data, as PathParser makes it. */
public final class PathMoveTo {
    /**
     * Unlike the Compose MoveTo, this class has no PathNode superclass.
     */
    public final float x;
    public final float y;

    public PathMoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PathMoveTo)) {
            return false;
        }
        PathMoveTo o = (PathMoveTo) other;
        return Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + Float.hashCode(x);
        h = h * 31 + Float.hashCode(y);
        return h;
    }

    @Override
    public String toString() {
        return "MoveTo(" + "x=" + x + ", " + "y=" + y + ")";
    }
}
