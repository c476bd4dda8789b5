// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (scrambled name WeightModifier).
package unnamed;

/** Modifier.weight(weight, fill): the child's share of the free space in its row or column. */
public final class WeightModifier extends CombinedModifier.Element {
    public WeightModifier(float weight, boolean fill) {
        super(WEIGHT, weight, fill ? 1f : 0f, Float.NaN, Float.NaN, null);
    }
}
