// Stand-in for androidx.compose.ui.text.font.FontWeight's static weights under another R8 name (xe0);
// the weights are ColorPalette's (FontWeight's R8 fields h = Normal, k = SemiBold).
package unnamed;

public final class xe0 {
    /**
     * Not in the source: which weight j is. R8 lettered the weights h (Normal) and k (SemiBold); j falls
     * between them, where only Medium stands.
     */
    public static final ColorPalette j = ColorPalette.medium;

    private xe0() {
    }
}
