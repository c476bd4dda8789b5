// Stand-in for androidx.compose.foundation.layout.RowKt/ColumnKt measure-policy factories
// (scrambled name BoxLayoutFactory).
package unnamed;

/** rowMeasurePolicy / columnMeasurePolicy(arrangement, alignment, composer, changed). */
public final class BoxLayoutFactory {
    private BoxLayoutFactory() {
    }

    /**
     * Each factory here ignores composer and changed and builds a new policy per call, whereas
     * Compose's rowMeasurePolicy shares or remembers one.
     */
    public static ViewLayoutPolicy a(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.ROW, arrangement, alignment);
    }

    public static ViewLayoutPolicy box(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.ROW, arrangement, alignment);
    }

    public static ViewLayoutPolicy create(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.ROW, arrangement, alignment);
    }

    public static ViewLayoutPolicy columnPolicy(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.COLUMN, arrangement, alignment);
    }

    public static ViewLayoutPolicy createPolicy(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.COLUMN, arrangement, alignment);
    }
}
