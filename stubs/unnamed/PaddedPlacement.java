// Stand-in for a layout modifier's placement block (scrambled name PaddedPlacement).
package unnamed;

import kotlin.Unit;

/**
 * Places a child that was measured padding * 2 larger than the size reported for it, shifted
 * back by padding so it overhangs both sides equally: axis 1 horizontally, axis 0 vertically.
 */
public final class PaddedPlacement implements ActivityLog {
    private final int padding;
    private final int axis;
    private final np1 placeable;

    public PaddedPlacement(int padding, int axis, np1 placeable) {
        this.padding = padding;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        if (axis == 1) {
            PlacementContext.placeRelativeAt((PlacementContext) scope, placeable, -padding, 0);
        } else {
            PlacementContext.placeRelativeAt((PlacementContext) scope, placeable, 0, -padding);
        }
        return Unit.INSTANCE;
    }
}
