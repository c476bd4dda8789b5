// Stand-in for androidx.compose.foundation.layout.ColumnKt (scrambled name ColumnPolicies).
package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ViewLayoutPolicy create(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.COLUMN, arrangement, alignment);
    }
}
