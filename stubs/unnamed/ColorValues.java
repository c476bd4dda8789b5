// Stand-in for androidx.compose.ui.graphics.Color's static helpers on the packed-long color.
package unnamed;

/**
 * A packed color: when the low 6 bits (the color space id) are 0 it is sRGB with ARGB in the high
 * 32 bits; otherwise red, green and blue are half floats at bits 48, 32 and 16 and alpha is a
 * 10-bit fraction at bits 6-15.
 */
public final class ColorValues {
    /** The value-class stability marker the compiled code reads; carries no data. */
    public static final int STABLE = 0;
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    private ColorValues() {
    }

    private static boolean isSrgb(long color) {
        return (color & 0x3fL) == 0L;
    }

    public static float alpha(long color) {
        if (isSrgb(color)) {
            return ((color >>> 56) & 0xffL) / 255.0f;
        }
        return ((color >>> 6) & 0x3ffL) / 1023.0f;
    }

    public static float red(long color) {
        return isSrgb(color) ? ((color >>> 48) & 0xffL) / 255.0f : Float.float16ToFloat((short) (color >>> 48));
    }

    public static float green(long color) {
        return isSrgb(color) ? ((color >>> 40) & 0xffL) / 255.0f : Float.float16ToFloat((short) (color >>> 32));
    }

    public static float blue(long color) {
        return isSrgb(color) ? ((color >>> 32) & 0xffL) / 255.0f : Float.float16ToFloat((short) (color >>> 16));
    }

    /** Color.toString(): "Color(r, g, b, a, space)". */
    public static String toDisplayString(long color) {
        String space = isSrgb(color) ? "sRGB IEC61966-2.1" : "colorSpace#" + (color & 0x3fL);
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", " + space + ')';
    }
}
