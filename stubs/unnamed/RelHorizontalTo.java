// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo (scrambled name RelHorizontalTo).
package unnamed;

/** One command of vector path data, as PathParser makes it. */
public final class RelHorizontalTo {
    public final float dx;

    public RelHorizontalTo(float dx) {
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelHorizontalTo)) {
            return false;
        }
        RelHorizontalTo o = (RelHorizontalTo) other;
        return Float.compare(dx, o.dx) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + Float.hashCode(dx);
        return h;
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(" + "dx=" + dx + ")";
    }
}
