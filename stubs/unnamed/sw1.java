// Stand-in for androidx.compose.ui.geometry.Rect (scrambled name sw1).
package unnamed;

public final class sw1 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    /** left, top, right, bottom. */
    public sw1(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
