// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo (scrambled name PathLineTo).
package unnamed;

/** One command of vector path data, as PathParser makes it. */
public final class PathLineTo {
    /**
     * Unlike the Compose LineTo, this class has no PathNode superclass.
     */
    public final float x;
    public final float y;

    public PathLineTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PathLineTo)) {
            return false;
        }
        PathLineTo o = (PathLineTo) other;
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
        return "LineTo(" + "x=" + x + ", " + "y=" + y + ")";
    }
}
