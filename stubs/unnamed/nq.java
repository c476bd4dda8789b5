// Stand-in for androidx.compose.material3.ColorSchemeKt (scrambled name nq).
package unnamed;

/** LocalColorScheme under its R8 name, and ColorScheme.fromToken. */
public final class nq {
    /** LocalColorScheme; default lightColorScheme(). The same local as ThemeKeys.a. */
    public static final z70 a = Factory.sameAs(new z70(1, (ClickAction) () -> ThemeConfig.LIGHT), ThemeKeys.a);

    private nq() {
    }

    /** ColorScheme.fromToken(token). */
    public static long c(lq scheme, ColorRole role) {
        return scheme.get(role.token());
    }
}
