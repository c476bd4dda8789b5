// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace (scrambled name ColorInfo).
package unnamed;

/**
 * A colour space: its name, its packed colour model (component count in the high 32 bits, model
 * id in the low: Rgb 3L << 32, Xyz 3L << 32 | 1, Lab 3L << 32 | 2) and its id (the low six bits of
 * a packed colour).
 */
public class ColorInfo {
    /** ColorModel.Rgb packed. */
    public static final long MODEL_RGB = 3L << 32;
    /** ColorModel.Xyz packed. */
    public static final long MODEL_XYZ = 3L << 32 | 1L;
    /** ColorModel.Lab packed. */
    public static final long MODEL_LAB = 3L << 32 | 2L;

    public final String name;
    public final long model;
    public final int id;

    public ColorInfo(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    @Override
    public String toString() {
        return this.name + " (id=" + this.id + ", model=" + LayoutLocals.colorSpaceName(this.model) + ")";
    }
}
