// Stand-in for the row, column and box measure policies of androidx.compose.foundation.layout.
package unnamed;

/**
 * A row, column or box policy reduced to what a vertical LinearLayout can show: the gap between
 * children (dp) and the gravity of the cross-axis alignment.
 */
public final class ViewLayoutPolicy implements Measurable3, p31, BoxContent, e12, RowLayoutPolicy, ColumnContent, wq, ColumnPolicy, RowPolicy,
        LayoutPolicy, BoxMeasurePolicy {
    public static final int BOX = 0;
    public static final int ROW = 1;
    public static final int COLUMN = 2;

    public final int kind;
    public final float spacing;
    public final int gravity;

    public ViewLayoutPolicy(int kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.spacing = arrangement instanceof BoxSpec ? ((BoxSpec) arrangement).space : 0f;
        this.gravity = Alignment.gravityOf(alignment);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewLayoutPolicy)) {
            return false;
        }
        ViewLayoutPolicy o = (ViewLayoutPolicy) other;
        return kind == o.kind && spacing == o.spacing && gravity == o.gravity;
    }

    @Override
    public int hashCode() {
        return (kind * 31 + Float.hashCode(spacing)) * 31 + gravity;
    }

    @Override
    public String toString() {
        return "ViewLayoutPolicy(" + kind + ", spacing=" + spacing + ", gravity=" + gravity + ")";
    }
}
