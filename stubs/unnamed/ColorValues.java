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

    /** ColorSpaces.Srgb (id 0). */
    public static final ColorSpaceHolder SRGB = new ColorSpaceHolder("sRGB IEC61966-2.1", 0, ColorSpaceHolder::srgbEotf);
    /** ColorSpaces.LinearSrgb (id 1). */
    public static final ColorSpaceHolder LINEAR_SRGB = new ColorSpaceHolder("sRGB IEC61966-2.1 (Linear)", 1, x -> x);
    /** ColorSpaces.ExtendedSrgb (id 2). */
    public static final ColorSpaceHolder EXTENDED_SRGB = new ColorSpaceHolder("scRGB-nl IEC 61966-2-2:2003", 2, ColorSpaceHolder::extendedSrgbEotf);
    /** ColorSpaces.LinearExtendedSrgb (id 3). */
    public static final ColorSpaceHolder LINEAR_EXTENDED_SRGB = new ColorSpaceHolder("scRGB IEC 61966-2-2:2003", 3, x -> x);
    /** ColorSpaces.DisplayP3 (id 7): the sRGB transfer curve. */
    public static final ColorSpaceHolder DISPLAY_P3 = new ColorSpaceHolder("Display P3", 7, ColorSpaceHolder::srgbEotf);
    /** ColorSpaces.CieXyz (id 14). */
    public static final ColorInfo CIE_XYZ = new ColorInfo("Generic XYZ", ColorInfo.MODEL_XYZ, 14);
    /** ColorSpaces.CieLab (id 15). */
    public static final ColorInfo CIE_LAB = new ColorInfo("Generic L*a*b*", ColorInfo.MODEL_LAB, 15);

    /**
     * Color.colorSpace: the colour space whose id is in the low six bits. The stand-in knows the
     * spaces listed above; any other id is reported as unsupported.
     */
    public static ColorInfo colorSpace(long color) {
        int id = (int) (color & 0x3fL);
        switch (id) {
            case 0:
                return SRGB;
            case 1:
                return LINEAR_SRGB;
            case 2:
                return EXTENDED_SRGB;
            case 3:
                return LINEAR_EXTENDED_SRGB;
            case 7:
                return DISPLAY_P3;
            case 14:
                return CIE_XYZ;
            case 15:
                return CIE_LAB;
            case 16:
                return KnownColors.SECONDARY;
            default:
                throw new IllegalArgumentException("Colour space id " + id + " is not held by the stand-in");
        }
    }
}
