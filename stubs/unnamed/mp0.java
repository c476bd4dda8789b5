// Stand-in for androidx.compose.ui.unit.IntRect (R8 name mp0).
package unnamed;

/** An integer rectangle: left, top, right, bottom in pixels. */
public final class mp0 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public mp0(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof mp0)) {
            return false;
        }
        mp0 rect = (mp0) other;
        return left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
