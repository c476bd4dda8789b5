// Stand-in for androidx.compose.ui.text.font.FontWeight (scrambled name ColorPalette).
package unnamed;

/** A font weight, 1..1000; {@code level} is the weight. */
public final class ColorPalette {
    /** FontWeight.Normal (400): the weight a request without one gets (VpnSetupTask). */
    public static final ColorPalette h = new ColorPalette(400);
    public static final ColorPalette STANDARD = h;
    public static final ColorPalette medium = new ColorPalette(500);
    /** The app's title weight (SemiBold). */
    public static final ColorPalette k = new ColorPalette(600);
    /** SemiBold: the first weight drawn bold when the font has none (ComposeInternals). */
    public static final ColorPalette BASELINE = k;
    public static final ColorPalette accent = k;
    public static final ColorPalette heavy = new ColorPalette(700);
    public static final ColorPalette BADGE = heavy;
    public static final ColorPalette NOTE = medium;

    public final int level;
    /** The weight, as TypefaceRequest reads it (the same as level). */
    public final int weight;

    public ColorPalette(int level) {
        if (level < 1 || level > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + level);
        }
        this.level = level;
        this.weight = level;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorPalette && ((ColorPalette) other).level == level;
    }

    @Override
    public int hashCode() {
        return level;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + level + ")";
    }

    /**
     * lightColorScheme(...) as DefaultValueProvider kind 7 calls it (24 colours and a defaults mask):
     * with every colour defaulted (mask -1, the only call) it is ThemeConfig.LIGHT. Not in the
     * source: which colour role each of the 24 arguments is, so explicit colours are refused.
     */
    public static ThemeConfig create(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
            long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18,
            long c19, long c20, long c21, long c22, long c23, int defaults) {
        if (defaults != -1) {
            throw new UnsupportedOperationException("colour scheme with explicit colours");
        }
        return ThemeConfig.LIGHT;
    }
}
