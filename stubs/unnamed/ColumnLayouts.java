// Stand-in for androidx.compose.foundation.layout.ColumnKt (scrambled name ColumnLayouts).
package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ViewLayoutPolicy columnPolicy(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.COLUMN, arrangement, alignment);
    }
}
