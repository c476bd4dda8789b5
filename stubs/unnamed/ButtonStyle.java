// Stand-in for androidx.compose.ui.graphics.Color (scrambled name ButtonStyle), with the colour
// helpers and ButtonDefaults members that callers reach through the same name.
package unnamed;

import android.util.Half;
import java.util.Locale;

/**
 * A colour value. sRGB colours keep ARGB in the high 32 bits; colours in other spaces keep
 * red, green, blue as half floats, alpha in 10 bits and the colour space id in the low 6 bits.
 */
public final class ButtonStyle extends GqHelper {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;
    /** Color.Unspecified (VpnSetupTask). */
    public static final long g = UNSPECIFIED;
    public static final long TRANSPARENT = 0L;
    /** The transparent colour drawn to clear a layer (JsonValidator). */
    public static final long CLEAR = TRANSPARENT;
    /** Color.Black, the default colour of a draw call (DrawPhase). */
    public static final long DEFAULT_STYLE = fromArgb(0xFF000000);
    /** End of the profile card's gradient: a dark blue-grey. */
    public static final long BORDER_COLOR = fromArgb(0xFF1C2331);
    /** Outline of the profile card's buttons: white (callers dim it with withAlpha). */
    public static final long OUTLINE_COLOR = fromArgb(0xFFFFFFFF);
    /** ButtonDefaults.ContentPadding: 24 dp across, 8 dp down. */
    public static final SessionState DEFAULTS = new SessionState(24.0f, 8.0f, 24.0f, 8.0f);
    /** Color.Companion marker read before a colour comparison; it carries no value. */
    public static final int initToken = 0;

    /** The packed value is GqHelper.value (the boxed colour under ScreenLambda's name). */
    public ButtonStyle(long value) {
        super(value);
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    private static boolean isSrgb(long color) {
        return (color & 0x3FL) == 0L;
    }

    public static float alpha(long color) {
        if (isSrgb(color)) {
            return ((color >>> 56) & 0xFF) / 255.0f;
        }
        return ((color >>> 6) & 0x3FF) / 1023.0f;
    }

    public static float red(long color) {
        return isSrgb(color) ? ((color >>> 48) & 0xFF) / 255.0f : Half.toFloat((short) ((color >>> 48) & 0xFFFF));
    }

    public static float green(long color) {
        return isSrgb(color) ? ((color >>> 40) & 0xFF) / 255.0f : Half.toFloat((short) ((color >>> 32) & 0xFFFF));
    }

    public static float blue(long color) {
        return isSrgb(color) ? ((color >>> 32) & 0xFF) / 255.0f : Half.toFloat((short) ((color >>> 16) & 0xFFFF));
    }

    /** Color.toArgb. */
    public static int toArgb(long color) {
        if (isSrgb(color)) {
            return (int) (color >>> 32);
        }
        int a = Math.round(clamp(alpha(color)) * 255.0f);
        int r = Math.round(clamp(red(color)) * 255.0f);
        int gr = Math.round(clamp(green(color)) * 255.0f);
        int b = Math.round(clamp(blue(color)) * 255.0f);
        return a << 24 | r << 16 | gr << 8 | b;
    }

    private static float clamp(float v) {
        return Math.max(0.0f, Math.min(1.0f, v));
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        if (isSrgb(color)) {
            int argb = (int) (color >>> 32);
            int a = Math.round(clamp(alpha) * 255.0f);
            return fromArgb((argb & 0x00FFFFFF) | (a << 24));
        }
        long a = Math.round(clamp(alpha) * 1023.0f);
        return (color & ~(0x3FFL << 6)) | (a << 6);
    }

    /** Color.copy(alpha = alpha), as VpnSetupTask spells it. */
    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** Color.convert(colorSpace): the stand-in keeps sRGB, the only space the app draws in. */
    public static long pack(long color, Object colorSpace) {
        return isSrgb(color) ? color : fromArgb(toArgb(color));
    }

    /** Color.toString. */
    public static String format(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        return String.format(Locale.ROOT, "Color(%s, %s, %s, %s, %s)", red(color), green(color), blue(color), alpha(color),
                isSrgb(color) ? "sRGB IEC61966-2.1" : "colorSpace#" + (color & 0x3F));
    }

    public static String formatColor(long color) {
        return format(color);
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainer, disabledContent). */
    public static ButtonTint colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, SlotComposer composer, int defaults) {
        long disabledContainer = (defaults & 4) != 0 ? withAlpha(0.12f, contentColor) : disabledContainerColor;
        long disabledContent = (defaults & 8) != 0 ? withAlpha(0.38f, contentColor) : disabledContentColor;
        return new ButtonTint(containerColor, contentColor, disabledContainer, disabledContent);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ButtonStyle && ((ButtonStyle) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
