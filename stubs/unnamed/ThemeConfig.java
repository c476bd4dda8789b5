// Stand-in for androidx.compose.material3.ColorScheme (scrambled name ThemeConfig).
package unnamed;

/**
 * The colour scheme: one colour per {@link ColorToken}. The fields are the roles callers read
 * under R8 names (n background, q onSurface, r surfaceVariant, s onSurfaceVariant) or under the
 * names their files gave them; the two caches are filled by the component code that reads them.
 */
public final class ThemeConfig extends AppThemeConfig {
    /** lightColorScheme(): the value LocalColorScheme has when nothing is provided. */
    public static final ThemeConfig LIGHT = light();

    public final long primaryColor;
    public final long accentColor;
    public final long inactiveColor;
    public final long labelColor;
    /** The scheme's roles under the names WithdrawalContent reads. */
    public final long onAccentColor;
    public final long outlineColor;
    public final long secondaryColor;
    /** surfaceVariant, as ProfileStatusContent reads it (a button's disabled container). */
    public final long leadingPadding;
    /** onSurfaceVariant, as ProfileStatusContent reads it (secondary text). */
    public final long trailingPadding;
    /** Chip colours computed once per scheme (VpnSetupTask). */
    public qd1 cachedScheme;
    /** Text-field colours computed once per scheme (SharedHandlers). */
    public ColorSchemeData colorScheme;

    public ThemeConfig(long[] colors) {
        super(colors);
        this.primaryColor = get(ColorToken.Primary);
        this.accentColor = get(ColorToken.Primary);
        this.inactiveColor = get(ColorToken.OnSurfaceVariant);
        this.labelColor = get(ColorToken.OnSurfaceVariant);
        this.onAccentColor = get(ColorToken.OnPrimary);
        this.outlineColor = get(ColorToken.Outline);
        this.secondaryColor = get(ColorToken.Secondary);
        this.leadingPadding = get(ColorToken.SurfaceVariant);
        this.trailingPadding = get(ColorToken.OnSurfaceVariant);
    }

    private static ThemeConfig light() {
        ColorToken[] tokens = ColorToken.values();
        long[] values = new long[tokens.length];
        for (ColorToken token : tokens) {
            values[token.ordinal()] = ButtonStyle.fromArgb(token.lightArgb);
        }
        return new ThemeConfig(values);
    }
}
