// Stand-in for androidx.compose.foundation.layout.RowColumnImplKt (rowColumnParentData, weight) (scrambled name LayoutWeights).
package unnamed;

/** Reads the weight a child got from Modifier.weight. */
public final class LayoutWeights {
    private LayoutWeights() {
    }

    /** The child's parent data (null when it has none). */
    public static Object weightOf(Measurable2 measurable) {
        return measurable.getParentData();
    }

    /** The weight in the parent data, or 0 without one. */
    public static float toFloat(Object parentData) {
        if (parentData instanceof WeightInfo) {
            return ((WeightInfo) parentData).weight;
        }
        if (parentData instanceof CombinedModifier.Element && ((CombinedModifier.Element) parentData).kind == CombinedModifier.Element.WEIGHT) {
            return ((CombinedModifier.Element) parentData).a;
        }
        if (parentData instanceof Number) {
            return ((Number) parentData).floatValue();
        }
        return 0f;
    }
}
