// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme as the sheet content reads it (scrambled name ThemeLocals).
package unnamed;

public final class ThemeLocals {
    /** LocalColorScheme: the same local as nq.a (ThemeKeys.a). */
    public static final LocalKey COLORS = Factory.sameAs(new LocalKey((ClickAction) () -> ThemeConfig.LIGHT), nq.a);

    private ThemeLocals() {
    }
}
