// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (scrambled name StrokeStyle).
package unnamed;

/**
 * Outline style. cap: 0 butt, 1 round, 2 square; join: 0 miter, 1 round, 2 bevel (as PaintStyleSpan
 * reads them).
 */
public final class StrokeStyle extends PaintStyle {
    /** Compose's DefaultMiter. */
    public static final float DEFAULT_MITER = 4.0f;

    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    /**
     * Kotlin's default-arguments form: bit 0 width, bit 1 miter, bit 2 cap, bit 3 join (bit 4 the
     * path effect, which this stand-in does not keep). A set bit takes the default.
     */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this((mask & 1) != 0 ? 0.0f : width,
                (mask & 2) != 0 ? DEFAULT_MITER : miter,
                (mask & 4) != 0 ? 0 : cap,
                (mask & 8) != 0 ? 0 : join);
    }
}
