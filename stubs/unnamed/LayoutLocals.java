// Stand-in for helpers merged under one scrambled name (LayoutLocals): materializeModifier and
// androidx.compose.ui.graphics.colorspace.ColorModel's equals / toString.
package unnamed;

public final class LayoutLocals {
    private LayoutLocals() {
    }

    public static CombinedModifier materializeModifier(SlotComposer composer, Composer2 modifier) {
        return AddressUtils.materialize(composer, modifier);
    }

    /** ColorModel equality (the packed component count and id). */
    public static boolean isSrgb(long model, long other) {
        return model == other;
    }

    /** ColorModel.toString. */
    public static String colorSpaceName(long model) {
        if (model == (3L << 32)) {
            return "Rgb";
        } else if (model == (3L << 32 | 1L)) {
            return "Xyz";
        } else if (model == (3L << 32 | 2L)) {
            return "Lab";
        } else if (model == (4L << 32 | 3L)) {
            return "Cmyk";
        }
        return "Unknown";
    }
}
