// Stand-in for androidx.compose.ui.graphics.Shadow (scrambled name ShadowValue).
package unnamed;

public final class ShadowValue {
    /** Shadow.None: transparent, no offset, no blur. */
    public static final ShadowValue NONE = new ShadowValue(0L, 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
