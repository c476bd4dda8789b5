// Stand-in for androidx.compose.ui.util.MathHelpers and Color.copy as the text style blend calls them
// (scrambled name ComposeInternals2).
package unnamed;

/** Number blending and Color.copy(alpha). */
public final class ComposeInternals2 {
    private ComposeInternals2() {
    }

    /** lerp(start, stop, fraction) of floats. */
    public static float lerp(float start, float stop, float fraction) {
        return ParcelHelper.lerp(start, stop, fraction);
    }

    /** lerp(start, stop, fraction) of ints, rounded: start + round((stop - start) * fraction). */
    public static int lerpInt(float fraction, int start, int stop) {
        return ParcelHelper.lerpInt(fraction, start, stop);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ButtonStyle.withAlpha(alpha, color);
    }
}
