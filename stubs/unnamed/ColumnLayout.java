// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (scrambled name ColumnLayout).
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}
