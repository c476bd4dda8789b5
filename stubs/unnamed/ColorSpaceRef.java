// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace (scrambled name ColorSpaceRef).
package unnamed;

/** A named colour space; the stand-ins only use sRGB (colours stay packed as they are). */
public final class ColorSpaceRef {
    public static final ColorSpaceRef SRGB = new ColorSpaceRef("sRGB IEC61966-2.1");

    public final String name;

    public ColorSpaceRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
