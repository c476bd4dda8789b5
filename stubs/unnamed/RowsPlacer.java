// Stand-in for the placement lambda of FlowLayoutPolicy's wrapping rows.
package unnamed;

import java.util.List;

/**
 * Places wrapped rows: rows holds each row's placeables, the last row first (flushLine adds each at
 * index 0); rowTops holds each row's top offset, the first row first. Within a row the children
 * follow each other with the 8dp gap the policy measured with. Not in the source: where a row
 * starts (the start edge, mirrored within layoutWidth for a right-to-left scope).
 */
public final class RowsPlacer implements ActivityLog {
    public final List rows;
    public final SessionSource density;
    public final int layoutWidth;
    public final List rowTops;

    public RowsPlacer(List rows, SessionSource density, int layoutWidth, List rowTops) {
        this.rows = rows;
        this.density = density;
        this.layoutWidth = layoutWidth;
        this.rowTops = rowTops;
    }

    @Override
    public Object invoke(Object obj) {
        PlacementContext scope = (PlacementContext) obj;
        int gap = density.roundToPx(8.0f);
        boolean rtl = scope.layoutDirection() != Source.Ltr;
        int count = rows.size();
        for (int r = 0; r < count; r++) {
            List row = (List) rows.get(count - 1 - r);
            int top = ((Integer) rowTops.get(r)).intValue();
            int x = 0;
            for (int i = 0; i < row.size(); i++) {
                ComponentBase placeable = (ComponentBase) row.get(i);
                int left = rtl ? layoutWidth - x - placeable.width : x;
                PlacementContext.place(scope, placeable, left, top);
                x += placeable.width + gap;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
