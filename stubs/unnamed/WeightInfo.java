// Stand-in for androidx.compose.foundation.layout.RowColumnParentData (scrambled name WeightInfo).
package unnamed;

/** What Modifier.weight leaves on a row or column child: its weight and whether it fills its share. */
public final class WeightInfo {
    public float weight;
    public boolean fill = true;

    public WeightInfo(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    /** The child's parent data as a WeightInfo (a Modifier.weight element converts), or null. */
    public static WeightInfo of(Object parentData) {
        if (parentData instanceof WeightInfo) {
            return (WeightInfo) parentData;
        }
        if (parentData instanceof CombinedModifier.Element && ((CombinedModifier.Element) parentData).kind == CombinedModifier.Element.WEIGHT) {
            CombinedModifier.Element e = (CombinedModifier.Element) parentData;
            return new WeightInfo(e.a, e.b != 0f);
        }
        return null;
    }
}
