// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography (scrambled name uq2).
package unnamed;

/** LocalTypography under its R8 name; default the material type scale. */
public final class uq2 {
    /** The same local as SettingsKey.a. */
    public static final z70 a = Factory.sameAs(new z70(1, (ClickAction) sq2::new), SettingsKey.a);

    private uq2() {
    }
}
