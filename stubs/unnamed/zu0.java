// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (scrambled name zu0).
package unnamed;

/** Modifier.weight(weight, fill): the child's share of the free space in its row or column. */
public final class zu0 extends CombinedModifier.Element {
    public zu0(float weight, boolean fill) {
        super(WEIGHT, weight, fill ? 1f : 0f, Float.NaN, Float.NaN, null);
    }
}
