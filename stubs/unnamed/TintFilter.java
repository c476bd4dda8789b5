// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter (scrambled name TintFilter).
package unnamed;

/** A tint: colour (packed Compose colour) applied with a blend mode. */
public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
