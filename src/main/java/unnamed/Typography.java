/*
 * Holds thirty text styles for a type scale: fifteen regular roles (display, headline, title, body
 * and label, each in three sizes) plus fifteen emphasized counterparts. The constructor takes
 * eleven styles and a bit mask. It swaps in a TypographyDefaults value for each argument whose bit
 * is set, and always uses defaults for the four roles that have no parameter. Each emphasized
 * field then takes the exact reference of its regular field. equals, hashCode and toString all
 * walk the thirty fields in one fixed order.
 */
package unnamed;

public class Typography {
    /**
     * Has no constructor parameter and is always TypographyDefaults.DISPLAY_LARGE.
     */
    public final AnnotatedText displayLarge;
    /**
     * Also has no parameter and is always TypographyDefaults.DISPLAY_MEDIUM.
     */
    public final AnnotatedText displayMedium;
    /**
     * Taken from the argument unless bit 4 of the mask is set.
     */
    public final AnnotatedText displaySmall;
    public final AnnotatedText headlineLarge;
    public final AnnotatedText headlineMedium;
    /**
     * Replaced by HEADLINE_SMALL only when bit 32 is set; headlineLarge and headlineMedium use
     * bits 8 and 16.
     */
    public final AnnotatedText headlineSmall;
    public final AnnotatedText titleLarge;
    public final AnnotatedText titleMedium;
    /**
     * Always TypographyDefaults.TITLE_SMALL, whatever the mask holds.
     */
    public final AnnotatedText titleSmall;
    /**
     * Bit 512 selects the default here, and bits 1024 and 2048 do the same for bodyMedium and
     * bodySmall.
     */
    public final AnnotatedText bodyLarge;
    public final AnnotatedText bodyMedium;
    public final AnnotatedText bodySmall;
    public final AnnotatedText labelLarge;
    public final AnnotatedText labelMedium;
    /**
     * Always TypographyDefaults.LABEL_SMALL; no argument or mask bit controls it.
     */
    public final AnnotatedText labelSmall;
    /**
     * Shares displayLarge's reference, so an identity comparison between the two holds.
     */
    public final AnnotatedText displayLargeEmphasized;
    public final AnnotatedText displayMediumEmphasized;
    public final AnnotatedText displaySmallEmphasized;
    public final AnnotatedText headlineLargeEmphasized;
    public final AnnotatedText headlineMediumEmphasized;
    public final AnnotatedText headlineSmallEmphasized;
    public final AnnotatedText titleLargeEmphasized;
    public final AnnotatedText titleMediumEmphasized;
    public final AnnotatedText titleSmallEmphasized;
    public final AnnotatedText bodyLargeEmphasized;
    public final AnnotatedText bodyMediumEmphasized;
    public final AnnotatedText bodySmallEmphasized;
    public final AnnotatedText labelLargeEmphasized;
    public final AnnotatedText labelMediumEmphasized;
    public final AnnotatedText labelSmallEmphasized;

    /**
     * defaultsMask picks defaults bit by bit: 4 displaySmall, 8 headlineLarge, 16 headlineMedium,
     * 32 headlineSmall, 64 titleLarge, 128 titleMedium, 512 bodyLarge, 1024 bodyMedium, 2048
     * bodySmall, 4096 labelLarge, 8192 labelMedium. Bits 1, 2 and 256 are never tested. A set bit
     * wins over any argument passed for that role.
     */
    public Typography(AnnotatedText displaySmall, AnnotatedText headlineLarge, AnnotatedText headlineMedium, AnnotatedText headlineSmall, AnnotatedText titleLarge, AnnotatedText titleMedium, AnnotatedText bodyLarge, AnnotatedText bodyMedium, AnnotatedText bodySmall, AnnotatedText labelLarge, AnnotatedText labelMedium, int defaultsMask) {
        super();
        // Read before any mask test, so these two defaults are the same for every instance.
        AnnotatedText displayLarge = TypographyDefaults.DISPLAY_LARGE;
        AnnotatedText displayMedium = TypographyDefaults.DISPLAY_MEDIUM;
         // Example: mask 68 (64 + 4) replaces displaySmall and titleLarge with defaults and keeps
         // the other nine arguments, while mask 0 keeps all eleven arguments.
         displaySmall = (defaultsMask & 4) != 0 ? TypographyDefaults.DISPLAY_SMALL : displaySmall;
         headlineLarge = (defaultsMask & 8) != 0 ? TypographyDefaults.HEADLINE_LARGE : headlineLarge;
         headlineMedium = (defaultsMask & 16) != 0 ? TypographyDefaults.HEADLINE_MEDIUM : headlineMedium;
         headlineSmall = (defaultsMask & 32) != 0 ? TypographyDefaults.HEADLINE_SMALL : headlineSmall;
         titleLarge = (defaultsMask & 64) != 0 ? TypographyDefaults.TITLE_LARGE : titleLarge;
         titleMedium = (defaultsMask & 128) != 0 ? TypographyDefaults.TITLE_MEDIUM : titleMedium;
         // titleSmall is not controlled by the mask: bit 256, which lies between the titleMedium
         // bit 128 and the bodyLarge bit 512, is left untested.
         AnnotatedText titleSmall = TypographyDefaults.TITLE_SMALL;
         bodyLarge = (defaultsMask & 512) != 0 ? TypographyDefaults.BODY_LARGE : bodyLarge;
         bodyMedium = (defaultsMask & 1024) != 0 ? TypographyDefaults.BODY_MEDIUM : bodyMedium;
         bodySmall = (defaultsMask & 2048) != 0 ? TypographyDefaults.BODY_SMALL : bodySmall;
         labelLarge = (defaultsMask & 4096) != 0 ? TypographyDefaults.LABEL_LARGE : labelLarge;
         labelMedium = (defaultsMask & 8192) != 0 ? TypographyDefaults.LABEL_MEDIUM : labelMedium;
         // labelSmall likewise always takes its default.
         AnnotatedText labelSmall = TypographyDefaults.LABEL_SMALL;

        // All regular fields must be written before the emphasized block below, which reads them
        // back through this; moving those assignments later would copy null.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        // The parameters were reassigned above, so this stores either the argument or its default,
        // whichever the mask chose.
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // Emphasized styles are the same as the regular ones.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        // This makes titleSmallEmphasized always TypographyDefaults.TITLE_SMALL.
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        // labelSmallEmphasized also ends up as TypographyDefaults.LABEL_SMALL, so four emphasized
        // fields are fixed defaults in this way.
        this.labelSmallEmphasized = this.labelSmall;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise other must be a Typography, and because the
        // class is not final, a subclass instance passes too.
        if (this == other) {
            return true;
        } else if (!(other instanceof Typography)) {
            return false;
        } else {
            Typography that = (Typography) other;
            if (!ComposeInternals.safeEquals(this.displayLarge, that.displayLarge)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.displayMedium, that.displayMedium)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.displaySmall, that.displaySmall)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.headlineLarge, that.headlineLarge)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.headlineMedium, that.headlineMedium)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.headlineSmall, that.headlineSmall)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.titleLarge, that.titleLarge)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.titleMedium, that.titleMedium)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.titleSmall, that.titleSmall)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.bodyLarge, that.bodyLarge)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.bodyMedium, that.bodyMedium)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.bodySmall, that.bodySmall)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.labelLarge, that.labelLarge)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.labelMedium, that.labelMedium)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.labelSmall, that.labelSmall)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.displayLargeEmphasized, that.displayLargeEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.displayMediumEmphasized, that.displayMediumEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.displaySmallEmphasized, that.displaySmallEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.headlineLargeEmphasized, that.headlineLargeEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.headlineMediumEmphasized, that.headlineMediumEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.headlineSmallEmphasized, that.headlineSmallEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.titleLargeEmphasized, that.titleLargeEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.titleMediumEmphasized, that.titleMediumEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.titleSmallEmphasized, that.titleSmallEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.bodyLargeEmphasized, that.bodyLargeEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.bodyMediumEmphasized, that.bodyMediumEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.bodySmallEmphasized, that.bodySmallEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.labelLargeEmphasized, that.labelLargeEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.labelMediumEmphasized, that.labelMediumEmphasized)) {
                return false;
            } else if (!ComposeInternals.safeEquals(this.labelSmallEmphasized, that.labelSmallEmphasized)) {
                return false;
            } else {
                // Reached only when all thirty comparisons match.
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using multiplier 31. displayLarge's hash
        // seeds the result (a hash of 2 gives 62), and labelSmallEmphasized is added at the end
        // without a further multiply. Both are dereferenced directly, so both must be non-null
        // here.
        int result = this.displayLarge.hashCode() * 31;
        result = HashMixer.mixObject(this.displayMedium, result, 31);
        result = HashMixer.mixObject(this.displaySmall, result, 31);
        result = HashMixer.mixObject(this.headlineLarge, result, 31);
        result = HashMixer.mixObject(this.headlineMedium, result, 31);
        result = HashMixer.mixObject(this.headlineSmall, result, 31);
        result = HashMixer.mixObject(this.titleLarge, result, 31);
        result = HashMixer.mixObject(this.titleMedium, result, 31);
        result = HashMixer.mixObject(this.titleSmall, result, 31);
        result = HashMixer.mixObject(this.bodyLarge, result, 31);
        result = HashMixer.mixObject(this.bodyMedium, result, 31);
        result = HashMixer.mixObject(this.bodySmall, result, 31);
        result = HashMixer.mixObject(this.labelLarge, result, 31);
        result = HashMixer.mixObject(this.labelMedium, result, 31);
        result = HashMixer.mixObject(this.labelSmall, result, 31);
        // The emphasized fields hash the same objects again, so each style contributes twice.
        result = HashMixer.mixObject(this.displayLargeEmphasized, result, 31);
        result = HashMixer.mixObject(this.displayMediumEmphasized, result, 31);
        result = HashMixer.mixObject(this.displaySmallEmphasized, result, 31);
        result = HashMixer.mixObject(this.headlineLargeEmphasized, result, 31);
        result = HashMixer.mixObject(this.headlineMediumEmphasized, result, 31);
        result = HashMixer.mixObject(this.headlineSmallEmphasized, result, 31);
        result = HashMixer.mixObject(this.titleLargeEmphasized, result, 31);
        result = HashMixer.mixObject(this.titleMediumEmphasized, result, 31);
        result = HashMixer.mixObject(this.titleSmallEmphasized, result, 31);
        result = HashMixer.mixObject(this.bodyLargeEmphasized, result, 31);
        result = HashMixer.mixObject(this.bodyMediumEmphasized, result, 31);
        result = HashMixer.mixObject(this.bodySmallEmphasized, result, 31);
        result = HashMixer.mixObject(this.labelLargeEmphasized, result, 31);
        result = HashMixer.mixObject(this.labelMediumEmphasized, result, 31);
        return this.labelSmallEmphasized.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in the same order as equals, and each value comes from
        // that style's own toString.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ',' + "displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ')';
    }
}
