// Stand-in for androidx.compose.foundation.layout.ColumnKt (scrambled name ColumnLayoutFactory).
package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
public final class ColumnLayoutFactory {
    private ColumnLayoutFactory() {
    }

    public static ViewLayoutPolicy create(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.COLUMN, arrangement, alignment);
    }
}
