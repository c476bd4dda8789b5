// Stand-in for androidx.compose.material3.tokens.TypographyTokens (scrambled name TypographyDefaults).
package unnamed;

/** The Material 3 type scale: size and line height in sp, and weight. */
public final class TypographyDefaults {
    public static final AnnotatedText DISPLAY_LARGE = style(57f, ColorPalette.h, 64f);
    public static final AnnotatedText DISPLAY_MEDIUM = style(45f, ColorPalette.h, 52f);
    public static final AnnotatedText DISPLAY_SMALL = style(36f, ColorPalette.h, 44f);
    public static final AnnotatedText HEADLINE_LARGE = style(32f, ColorPalette.h, 40f);
    public static final AnnotatedText HEADLINE_MEDIUM = style(28f, ColorPalette.h, 36f);
    public static final AnnotatedText HEADLINE_SMALL = style(24f, ColorPalette.h, 32f);
    public static final AnnotatedText TITLE_LARGE = style(22f, ColorPalette.h, 28f);
    public static final AnnotatedText TITLE_MEDIUM = style(16f, ColorPalette.medium, 24f);
    public static final AnnotatedText TITLE_SMALL = style(14f, ColorPalette.medium, 20f);
    public static final AnnotatedText BODY_LARGE = style(16f, ColorPalette.h, 24f);
    public static final AnnotatedText BODY_MEDIUM = style(14f, ColorPalette.h, 20f);
    public static final AnnotatedText BODY_SMALL = style(12f, ColorPalette.h, 16f);
    public static final AnnotatedText LABEL_LARGE = style(14f, ColorPalette.medium, 20f);
    public static final AnnotatedText LABEL_MEDIUM = style(12f, ColorPalette.medium, 16f);
    public static final AnnotatedText LABEL_SMALL = style(11f, ColorPalette.medium, 16f);

    private TypographyDefaults() {
    }

    /**
     * No letter spacing is passed for any style, whereas the Material 3 type-scale tokens give
     * most of these styles a tracking value, such as 0.5 sp for body large.
     */
    private static AnnotatedText style(float size, ColorPalette weight, float lineHeight) {
        return new AnnotatedText(ButtonStyle.UNSPECIFIED, size, weight, null, lineHeight);
    }
}
