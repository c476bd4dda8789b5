// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (scrambled name FillModifier).
package unnamed;

/** Modifier.weight(weight, fill). */
public final class FillModifier extends CombinedModifier.Element {
    public FillModifier(float weight, boolean fill) {
        super(WEIGHT, weight, fill ? 1f : 0f, Float.NaN, Float.NaN, null);
    }
}
