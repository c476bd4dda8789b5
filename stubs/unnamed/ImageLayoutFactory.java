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

    /**
     * rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) for callers that
     * hold the first commit's RowMeasurePolicy (TintedIconContent); ViewNode shows it as a row.
     */
    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            SlotComposer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
