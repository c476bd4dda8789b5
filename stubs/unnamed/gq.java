// Stand-in for androidx.compose.ui.graphics.Color's companion and helpers (scrambled name gq).
package unnamed;

/** Colour helpers under their R8 names; colours are Compose colour values (see {@link ButtonStyle}). */
public final class gq {
    /** Color.Transparent. */
    public static final long f = ButtonStyle.TRANSPARENT;
    /** Color.Unspecified. */
    public static final long g = ButtonStyle.UNSPECIFIED;

    private gq() {
    }

    /** Color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        return ButtonStyle.withAlpha(alpha, color);
    }

    /** Color.alpha. */
    public static float c(long color) {
        return ButtonStyle.alpha(color);
    }
}
