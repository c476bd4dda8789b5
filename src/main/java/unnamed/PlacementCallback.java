package unnamed;

import kotlin.Unit;

/**
 * Placement blocks of layout nodes, chosen by kind. Kind 1: ScrollingLayoutNode's child, moved
 * back along the scrolling axis by the state's value clamped to 0..range (range = the value
 * given), and placed relative to the layout direction.
 */
public final class PlacementCallback implements ActivityLog {
    public final int value;
    public final int kind;
    public final Object owner;
    public final ComponentBase placeable;

    public PlacementCallback(int value, int kind, Object owner, ComponentBase placeable) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 1) {
            // Not in the source: only kind 1 is constructed in the tree.
            throw new IllegalStateException("PlacementCallback kind " + kind);
        }
        ScrollingLayoutNode node = (ScrollingLayoutNode) owner;
        int scroll = Math.max(0, Math.min(node.state.value.getIntValue(), value));
        int offset = -scroll;
        int x = node.vertical ? 0 : offset;
        int y = node.vertical ? offset : 0;
        PlacementContext.placeRelativeAt((PlacementContext) scope, placeable, x, y);
        return Unit.INSTANCE;
    }
}
