// Stand-in for androidx.compose.ui.text.font.FontWeight (scrambled name FontWeightValue).
package unnamed;

public final class FontWeightValue {
    /** FontWeight.Normal (400). */
    public static final FontWeightValue DEFAULT = new FontWeightValue(400);

    public final int weight;
    /** The value under the name VpnSetupTask's font resolution reads. */
    public final int a;

    public FontWeightValue(int weight) {
        this.weight = weight;
        this.a = weight;
    }
}
