// Stand-in for androidx.compose.foundation.layout.RowKt (scrambled name RowPolicies).
package unnamed;

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static ViewLayoutPolicy create(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.ROW, arrangement, alignment);
    }
}
