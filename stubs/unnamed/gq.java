// Stand-in for androidx.compose.ui.graphics.Color's companion and helpers (scrambled name gq).
package unnamed;

/** Colour helpers under their R8 names; colours are Compose colour values (see {@link ButtonStyle}). */
public final class gq {
    /** Color.Transparent. */
    public static final long f = ButtonStyle.TRANSPARENT;
    /** Color.Unspecified. */
    public static final long g = ButtonStyle.UNSPECIFIED;

    /** The colour, when a colour is boxed as this value class. */
    public final long value;

    public gq(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        return ButtonStyle.withAlpha(alpha, color);
    }

    /** Color.alpha. */
    public static float c(long color) {
        return ButtonStyle.alpha(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gq && ((gq) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ButtonStyle.format(value);
    }

    /** Color.convert(space): the colour in the given space (unchanged when the space is Oklab or absent). */
    public static long a(long color, oq space) {
        if (space == null || space.space == null) {
            return color;
        }
        return android.graphics.Color.convert(color, space.space);
    }
}
