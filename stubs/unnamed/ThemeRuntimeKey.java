// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme (scrambled name ThemeRuntimeKey).
package unnamed;

/** LocalColorScheme as WithdrawalContent names it: the same local as {@link ThemeKeys#a}. */
public final class ThemeRuntimeKey {
    public static final ResultFactory2 localAppThemeConfig = ThemeKeys.a;

    private ThemeRuntimeKey() {
    }
}
