// Stand-in for androidx.compose.foundation.layout.RowKt (scrambled name d12).
package unnamed;

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
public final class d12 {
    private d12() {
    }

    public static ViewLayoutPolicy a(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.ROW, arrangement, alignment);
    }
}
