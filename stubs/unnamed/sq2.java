// Stand-in for androidx.compose.material3.Typography (scrambled name sq2).
package unnamed;

/**
 * The material type scale under its R8 field names (a displayLarge ... o labelSmall), and the
 * names other files read (titleStyle, bodyStyle). It is a {@link Typography}, so the one value
 * LocalTypography holds can be read under either name.
 */
public final class sq2 extends Typography {
    public final AnnotatedText a;
    public final AnnotatedText b;
    public final AnnotatedText c;
    public final AnnotatedText d;
    public final AnnotatedText e;
    public final AnnotatedText f;
    public final AnnotatedText g;
    public final AnnotatedText h;
    public final AnnotatedText i;
    public final AnnotatedText j;
    public final AnnotatedText k;
    public final AnnotatedText l;
    public final AnnotatedText m;
    public final AnnotatedText n;
    public final AnnotatedText o;
    /** titleMedium, as ProfileStatusContent reads it. */
    public final AnnotatedText titleStyle;
    /** bodyMedium, as ProfileStatusContent reads it. */
    public final AnnotatedText bodyStyle;
    /** titleMedium, bodyMedium and bodySmall, as WithdrawalContent reads them. */
    public final AnnotatedText title;
    public final AnnotatedText body;
    public final AnnotatedText caption;
    /**
     * labelLarge and headlineSmall, as the bonus card (CapturedLambda kind 1) reads them beside caption.
     * Not in the source: which material styles the card's label and headline are.
     */
    public final AnnotatedText label;
    public final AnnotatedText headline;

    /** The default type scale (TypographyDefaults). */
    public sq2() {
        this(TypographyDefaults.DISPLAY_SMALL, TypographyDefaults.HEADLINE_LARGE, TypographyDefaults.HEADLINE_MEDIUM,
                TypographyDefaults.HEADLINE_SMALL, TypographyDefaults.TITLE_LARGE, TypographyDefaults.TITLE_MEDIUM,
                TypographyDefaults.BODY_LARGE, TypographyDefaults.BODY_MEDIUM, TypographyDefaults.BODY_SMALL,
                TypographyDefaults.LABEL_LARGE, TypographyDefaults.LABEL_MEDIUM);
    }

    public sq2(AnnotatedText displaySmall, AnnotatedText headlineLarge, AnnotatedText headlineMedium,
            AnnotatedText headlineSmall, AnnotatedText titleLarge, AnnotatedText titleMedium, AnnotatedText bodyLarge,
            AnnotatedText bodyMedium, AnnotatedText bodySmall, AnnotatedText labelLarge, AnnotatedText labelMedium) {
        super(displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, bodyLarge, bodyMedium,
                bodySmall, labelLarge, labelMedium, 0);
        this.a = displayLarge;
        this.b = displayMedium;
        this.c = this.displaySmall;
        this.d = this.headlineLarge;
        this.e = this.headlineMedium;
        this.f = this.headlineSmall;
        this.g = this.titleLarge;
        this.h = this.titleMedium;
        this.i = titleSmall;
        this.j = this.bodyLarge;
        this.k = this.bodyMedium;
        this.l = this.bodySmall;
        this.m = this.labelLarge;
        this.n = this.labelMedium;
        this.o = labelSmall;
        this.titleStyle = this.titleMedium;
        this.bodyStyle = this.bodyMedium;
        this.title = this.titleMedium;
        this.body = this.bodyMedium;
        this.caption = this.bodySmall;
        this.label = this.labelLarge;
        this.headline = this.headlineSmall;
    }
}
