// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb (scrambled name ColorSpaceHolder).
package unnamed;

/**
 * An RGB colour space; {@code transform} is its electro-optical transfer function (EOTF), which
 * turns an encoded component into a linear one.
 */
public class ColorSpaceHolder extends ColorInfo {
    public final ColorTransform transform;

    public ColorSpaceHolder(String name, int id, ColorTransform transform) {
        super(name, MODEL_RGB, id);
        this.transform = transform;
    }

    /** The sRGB EOTF (IEC 61966-2.1): linear below 0.04045, else ((x + 0.055) / 1.055)^2.4. */
    public static double srgbEotf(double x) {
        return x >= 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92;
    }

    /** The extended sRGB EOTF: the sRGB curve mirrored for negative components. */
    public static double extendedSrgbEotf(double x) {
        return Math.copySign(srgbEotf(Math.abs(x)), x);
    }
}
