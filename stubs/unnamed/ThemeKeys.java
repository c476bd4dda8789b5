// Stand-in for androidx.compose.material3.ColorSchemeKt (scrambled name ThemeKeys):
// LocalColorScheme and ColorScheme.fromToken.
package unnamed;

/** LocalColorScheme under the names its callers use, and the role-to-colour lookup. */
public final class ThemeKeys {
    /** LocalColorScheme: staticCompositionLocalOf { lightColorScheme() }. */
    public static final ResultFactory2 a = new ResultFactory2(1, (ClickAction) () -> ThemeConfig.LIGHT);
    public static final ResultFactory2 config = a;
    public static final ResultFactory2 local = a;
    public static final ResultFactory2 localColors = a;
    public static final ResultFactory2 THEME_CONFIG = a;

    private ThemeKeys() {
    }

    /** ColorScheme.fromToken(token). */
    public static long c(ThemeConfig scheme, ColorToken token) {
        return scheme.get(token);
    }

    /** ColorSchemeKeyTokens.value: the role's colour in the current LocalColorScheme. */
    public static long resolveColor(ColorRole role, SlotComposer composer) {
        return resolveColor((ThemeConfig) composer.j(a), role);
    }

    /** ColorScheme.fromToken(role). */
    public static long resolveColor(ThemeConfig scheme, ColorRole role) {
        return scheme.get(role.token());
    }
}
