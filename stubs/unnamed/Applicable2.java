// Stand-in for androidx.compose.ui.graphics.ColorKt.lerp (scrambled name Applicable2).
package unnamed;

/** Colour blending. */
public final class Applicable2 {
    private Applicable2() {
    }

    /**
     * lerp(start, stop, fraction) of two packed Compose colours: each channel (alpha, red, green, blue)
     * blended linearly, the result in sRGB (Compose blends in Oklab; the stand-in keeps to sRGB). When
     * either side is Color.Unspecified the pick is discrete (start below half way, stop from half way on).
     */
    public static long lerpColor(long start, long stop, float fraction) {
        if (!ButtonStyle.isSpecified(start) || !ButtonStyle.isSpecified(stop)) {
            return fraction < 0.5f ? start : stop;
        }
        int a = channel(ButtonStyle.alpha(start), ButtonStyle.alpha(stop), fraction);
        int r = channel(ButtonStyle.red(start), ButtonStyle.red(stop), fraction);
        int g = channel(ButtonStyle.green(start), ButtonStyle.green(stop), fraction);
        int b = channel(ButtonStyle.blue(start), ButtonStyle.blue(stop), fraction);
        return ButtonStyle.fromArgb(a << 24 | r << 16 | g << 8 | b);
    }

    private static int channel(float start, float stop, float fraction) {
        float v = start + (stop - start) * fraction;
        return Math.round(Math.max(0.0f, Math.min(1.0f, v)) * 255.0f);
    }
}
