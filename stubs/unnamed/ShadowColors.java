// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScopeKt.DefaultShadowColor (not served here).
// Scrambled name ShadowColors.
package unnamed;

public final class ShadowColors {
    /** DefaultShadowColor: Color.Black (packed sRGB colour). */
    public static final long DEFAULT_COLOR = ButtonStyle.fromArgb(0xFF000000);

    private ShadowColors() {
    }
}
