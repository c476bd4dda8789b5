// Stand-in for the two colour spaces of Compose's Connector table (scrambled name KnownColors): ColorSpaces.Srgb and ColorSpaces.Oklab.
package unnamed;

public final class KnownColors {
    /** ColorSpaces.Srgb (id 0). */
    public static final ColorInfo PRIMARY = ColorValues.SRGB;
    /** ColorSpaces.Oklab (id 16, a Lab model). */
    public static final ColorInfo SECONDARY = new ColorInfo("Oklab", ColorInfo.MODEL_LAB, 16);

    private KnownColors() {
    }
}
