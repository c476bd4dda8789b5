// Stand-in for androidx.compose.ui.unit.DensityKt.Density(context) (scrambled name PlatformDensity).
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** The screen density and font scale of a context's resources. */
public final class PlatformDensity implements AppSettings, SessionSource {
    private final float density;
    private final float fontScale;

    public PlatformDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /**
     * Only the density and font scale are kept. Compose's Density(context) also attaches the
     * platform's font scale converter, which can scale text nonlinearly.
     */
    public static PlatformDensity of(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return new PlatformDensity(context.getResources().getDisplayMetrics().density, config.fontScale);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public float b() {
        return density;
    }

    @Override
    public float m() {
        return fontScale;
    }

    @Override
    public Source getLayoutDirection() {
        return Source.Ltr;
    }

    @Override
    public float dpToPx(float dp) {
        return dp * density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformDensity && ((PlatformDensity) other).density == density
                && ((PlatformDensity) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
