// Stand-in for the row, column and box measure policies of androidx.compose.foundation.layout.
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A row, column or box policy reduced to what a vertical LinearLayout can show: the gap between
 * children (dp) and the gravity of the cross-axis alignment.
 */
public final class ViewLayoutPolicy implements Measurable3, p31, BoxContent, e12, RowLayoutPolicy, ColumnContent, wq, ColumnPolicy, RowPolicy,
        LayoutPolicy, BoxMeasurePolicy, MeasurePolicy {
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

    /**
     * Box: children stacked, size of the largest. Row / column: children side by side / one under
     * the other with the gap between them. Children get the incoming constraints without their
     * minimums; the result is held within the constraints.
     */
    @Override
    public MeasureResult measure(MeasureScope scope, List list, long constraints) {
        int n = list.size();
        final ComponentBase[] placed = new ComponentBase[n];
        long childConstraints = ConstraintsFactory.create(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
        int gap = n > 1 ? scope.roundToPx(spacing) : 0;
        int main = 0;
        int cross = 0;
        final int[] offsets = new int[n];
        for (int i = 0; i < n; i++) {
            ComponentBase p = ((Measurable2) list.get(i)).measure(childConstraints);
            placed[i] = p;
            int along = kind == ROW ? p.width : p.height;
            int across = kind == ROW ? p.height : p.width;
            if (kind == BOX) {
                main = Math.max(main, along);
            } else {
                offsets[i] = main + (i > 0 ? gap : 0);
                main = offsets[i] + along;
            }
            cross = Math.max(cross, across);
        }
        int w = kind == ROW ? main : cross;
        int h = kind == ROW ? cross : main;
        w = Math.max(Constraints.minWidth(constraints), Math.min(w, Constraints.maxWidth(constraints)));
        h = Math.max(Constraints.minHeight(constraints), Math.min(h, Constraints.maxHeight(constraints)));
        ActivityLog placement = new ActivityLog() {
            @Override
            public Object invoke(Object context) {
                for (int i = 0; i < placed.length; i++) {
                    int x = kind == ROW ? offsets[i] : 0;
                    int y = kind == COLUMN ? offsets[i] : 0;
                    PlacementContext.placeRelativeAt((PlacementContext) context, placed[i], x, y);
                }
                return Unit.INSTANCE;
            }
        };
        // StoreView (the measure result the scope makes) is MeasureResult under another name.
        return (MeasureResult) (Object) scope.openDefault(w, h, java.util.Collections.emptyMap(), placement);
    }

    @Override
    public int minIntrinsicWidth(SessionSource source, List list, int available) {
        return intrinsic(source, list, available, true, false);
    }

    @Override
    public int maxIntrinsicWidth(SessionSource source, List list, int available) {
        return intrinsic(source, list, available, true, true);
    }

    @Override
    public int minIntrinsicHeight(SessionSource source, List list, int available) {
        return intrinsic(source, list, available, false, false);
    }

    @Override
    public int maxIntrinsicHeight(SessionSource source, List list, int available) {
        return intrinsic(source, list, available, false, true);
    }

    /** Sum along the main axis (plus the gaps), largest across it; box: largest. */
    private int intrinsic(SessionSource source, List list, int available, boolean width, boolean max) {
        boolean along = kind == ROW ? width : kind == COLUMN && !width;
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            Measurable2 m = (Measurable2) list.get(i);
            int v = width ? (max ? m.maxIntrinsicWidth(available) : m.minIntrinsicWidth(available))
                    : (max ? m.maxIntrinsicHeight(available) : m.minIntrinsicHeight(available));
            total = along ? total + v : Math.max(total, v);
        }
        if (along && list.size() > 1) {
            total += source.roundToPx(spacing) * (list.size() - 1);
        }
        return total;
    }
}
