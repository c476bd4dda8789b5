// Stand-in for androidx.compose.foundation.layout.ColumnKt (scrambled name uq).
package unnamed;

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
public final class uq {
    private uq() {
    }

    public static ViewLayoutPolicy a(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.COLUMN, arrangement, alignment);
    }
}
