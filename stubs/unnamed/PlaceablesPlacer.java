// Stand-in for the placement lambda of FlowLayoutPolicy kinds 0 and 1 (every measured child at the top start).
package unnamed;

import java.util.List;

/**
 * Places each placeable at (0, 0): kind 0 with place, kind 1 with placeRelative (as the single-child
 * case of kind 1 does). Not in the source: the placement of the children (each at the origin).
 */
public final class PlaceablesPlacer implements ActivityLog {
    public final int kind;
    public final List placeables;

    public PlaceablesPlacer(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object obj) {
        PlacementContext scope = (PlacementContext) obj;
        for (int i = 0; i < placeables.size(); i++) {
            ComponentBase placeable = (ComponentBase) placeables.get(i);
            if (kind == 0) {
                PlacementContext.place(scope, placeable, 0, 0);
            } else {
                PlacementContext.placeRelativeAt(scope, placeable, 0, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
