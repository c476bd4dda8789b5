// Stand-in for androidx.core.graphics.Insets (scrambled name to0).
package unnamed;

public final class to0 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    /** left, top, right, bottom. */
    public to0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
