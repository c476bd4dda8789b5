// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography (scrambled name SettingsKey).
package unnamed;

/** LocalTypography under the names its callers use; its default is the material type scale. */
public final class SettingsKey {
    public static final ResultFactory2 a = new ResultFactory2(1, (ClickAction) sq2::new);
    public static final ResultFactory2 local = a;
    public static final ResultFactory2 localTypography = a;
    public static final ResultFactory2 localTextStyles = a;
    public static final ResultFactory2 typography = a;
    public static final ResultFactory2 TEXT_STYLES = a;
    public static final ResultFactory2 KEY = a;

    private SettingsKey() {
    }
}
