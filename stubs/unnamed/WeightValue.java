// Stand-in for androidx.compose.ui.text.font.FontWeight (scrambled name WeightValue).
package unnamed;

/** A font weight from 1 to 1000. */
public final class WeightValue {
    /** FontWeight.Normal (W400). */
    public static final WeightValue NORMAL = new WeightValue(400);

    public final int weight;

    public WeightValue(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + weight);
        }
        this.weight = weight;
    }
}
