// Stand-in for a layout modifier's placement block (scrambled name PlaceableBlock).
package unnamed;

import kotlin.Unit;

/** Kind 0: places the one child at the origin (placeRelative(0, 0)). */
public final class PlaceableBlock implements ActivityLog {
    private final np1 placeable;
    private final int kind;

    public PlaceableBlock(np1 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 0) {
            throw new IllegalStateException("unknown placement kind " + kind);
        }
        PlacementContext.placeRelativeAt((PlacementContext) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
