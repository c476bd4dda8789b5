// Stand-in for androidx.compose.material3.ColorSchemeKt (scrambled name nq).
package unnamed;

/** LocalColorScheme under its R8 name, and ColorScheme.fromToken. */
public final class nq {
    /** LocalColorScheme; default lightColorScheme(). */
    public static final z70 a = new z70(1, (ClickAction) () -> ThemeConfig.LIGHT);

    private nq() {
    }

    /** ColorScheme.fromToken(token). */
    public static long c(lq scheme, ColorRole role) {
        return scheme.get(role.token());
    }
}
