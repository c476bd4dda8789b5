// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (scrambled name RelVerticalTo).
package unnamed;

/** One command of vector path data, as PathParser makes it. */
public final class RelVerticalTo {
    public final float dy;

    public RelVerticalTo(float dy) {
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelVerticalTo)) {
            return false;
        }
        RelVerticalTo o = (RelVerticalTo) other;
        return Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + Float.hashCode(dy);
        return h;
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(" + "dy=" + dy + ")";
    }
}
