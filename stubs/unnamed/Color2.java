// Stand-in for androidx.compose.ui.graphics.Color.Companion (scrambled name Color2).
package unnamed;

/** defaultColor = Color.Black (the fill of the material icons). */
public final class Color2 {
    public static final long defaultColor = ButtonStyle.fromArgb(0xFF000000);

    private Color2() {
    }
}
