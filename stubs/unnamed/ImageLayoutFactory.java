// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (scrambled name
// ImageLayoutFactory).
package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
public final class ImageLayoutFactory {
    private ImageLayoutFactory() {
    }

    public static ViewLayoutPolicy a(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.COLUMN, arrangement, alignment);
    }

    public static ViewLayoutPolicy rowPolicy(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.ROW, arrangement, alignment);
    }
}
