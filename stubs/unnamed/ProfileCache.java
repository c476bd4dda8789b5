// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor (scrambled name ProfileCache).
package unnamed;

/** Holds the font weight adjustment that font requests are shifted by (0 for none). */
public final class ProfileCache {
    public final int fontWeightAdjustment;

    public ProfileCache(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
