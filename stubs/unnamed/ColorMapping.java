// Stand-in for androidx.compose.ui.graphics.colorspace.Connector between sRGB and Oklab (scrambled name ColorMapping).
package unnamed;

/**
 * Converts a packed colour from source to destination, where each is an RGB space (ColorSpaceHolder,
 * through its transfer function; sRGB's curve is used for encoding) or Oklab (Lab model). The
 * conversion goes through linear sRGB with Ottosson's Oklab matrices; an RGB result is clamped to
 * 0..1, as Compose's Color does for sRGB. Alpha is carried over.
 */
public final class ColorMapping extends ColorSpaceMapping {

    public ColorMapping(ColorInfo source, ColorInfo destination, int renderIntent) {
        super(source, destination, renderIntent);
    }

    @Override
    public long transform(long input) {
        float[] c = {ColorValues.red(input), ColorValues.green(input), ColorValues.blue(input)};
        float alpha = ColorValues.alpha(input);
        double[] linear = source.model == ColorInfo.MODEL_LAB ? oklabToLinear(c) : decode(source, c);
        if (destination.model == ColorInfo.MODEL_LAB) {
            double[] lab = linearToOklab(linear);
            return pack((float) lab[0], (float) lab[1], (float) lab[2], alpha, destination.id);
        }
        float r = clamp(encode(linear[0]));
        float g = clamp(encode(linear[1]));
        float b = clamp(encode(linear[2]));
        return pack(r, g, b, alpha, destination.id);
    }

    private static double[] decode(ColorInfo space, float[] c) {
        double[] out = new double[3];
        for (int i = 0; i < 3; i++) {
            out[i] = space instanceof ColorSpaceHolder
                    ? ((ColorSpaceHolder) space).transform.apply(c[i]) : ColorSpaceHolder.extendedSrgbEotf(c[i]);
        }
        return out;
    }

    /** The sRGB OETF (inverse of ColorSpaceHolder.srgbEotf), mirrored for negative values. */
    private static float encode(double x) {
        double a = Math.abs(x);
        double v = a >= 0.0031308 ? 1.055 * Math.pow(a, 1.0 / 2.4) - 0.055 : a * 12.92;
        return (float) Math.copySign(v, x);
    }

    private static float clamp(float v) {
        return Math.max(0.0f, Math.min(1.0f, v));
    }

    private static double[] linearToOklab(double[] rgb) {
        double l = Math.cbrt(0.4122214708 * rgb[0] + 0.5363325363 * rgb[1] + 0.0514459929 * rgb[2]);
        double m = Math.cbrt(0.2119034982 * rgb[0] + 0.6806995451 * rgb[1] + 0.1073969566 * rgb[2]);
        double s = Math.cbrt(0.0883024619 * rgb[0] + 0.2817188376 * rgb[1] + 0.6299787005 * rgb[2]);
        return new double[] {
            0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s,
            1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s,
            0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s,
        };
    }

    private static double[] oklabToLinear(float[] lab) {
        double l = lab[0] + 0.3963377774 * lab[1] + 0.2158037573 * lab[2];
        double m = lab[0] - 0.1055613458 * lab[1] - 0.0638541728 * lab[2];
        double s = lab[0] - 0.0894841775 * lab[1] - 1.2914855480 * lab[2];
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        return new double[] {
            4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s,
            -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s,
            -0.0041960863 * l - 0.7034186147 * m + 1.7076698640 * s,
        };
    }

    /** Color(r, g, b, a, space): 8-bit ARGB in the high 32 bits for sRGB (id 0), else half floats. */
    private static long pack(float r, float g, float b, float alpha, int id) {
        float a = Math.max(0.0f, Math.min(alpha, 1.0f));
        if (id == 0) {
            long argb = ((long) (int) (a * 255.0f + 0.5f) << 24) | ((long) (int) (r * 255.0f + 0.5f) << 16)
                    | ((long) (int) (g * 255.0f + 0.5f) << 8) | (long) (int) (b * 255.0f + 0.5f);
            return (argb & 0xffffffffL) << 32;
        }
        long hr = Float.floatToFloat16(r) & 0xffffL;
        long hg = Float.floatToFloat16(g) & 0xffffL;
        long hb = Float.floatToFloat16(b) & 0xffffL;
        long qa = (long) (int) (a * 1023.0f + 0.5f) & 0x3ffL;
        return hr << 48 | hg << 32 | hb << 16 | qa << 6 | (id & 0x3fL);
    }
}
