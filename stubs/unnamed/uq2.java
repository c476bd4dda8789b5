// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography (scrambled name uq2).
package unnamed;

/** LocalTypography under its R8 name; default the material type scale. */
public final class uq2 {
    public static final z70 a = new z70(1, (ClickAction) sq2::new);

    private uq2() {
    }
}
