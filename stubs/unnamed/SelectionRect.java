// Stand-in for androidx.compose.ui.geometry.Rect as the text selection uses it (scrambled name SelectionRect).
package unnamed;

public final class SelectionRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public SelectionRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Rect.translate(offset): offset packs x (high 32 bits) and y (low 32 bits) as float bits. */
    public SelectionRect translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new SelectionRect(left + dx, top + dy, right + dx, bottom + dy);
    }
}
