package unnamed;

import kotlin.Unit;

/**
 * Placement blocks, chosen by kind. Kind 7: PlaceholderLayoutNode's (the draggable-anchors node's)
 * child, moved along its orientation by the state's offset: in a lookahead pass the target value's
 * anchor, else the current offset (which must be set by then).
 */
public final class PlacementBlock implements ActivityLog {
    public final SessionOpener scope;
    public final Object owner;
    public final ComponentBase placeable;
    public final int kind;

    public PlacementBlock(SessionOpener scope, Object owner, ComponentBase placeable, int kind) {
        this.scope = scope;
        this.owner = owner;
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        if (kind != 7) {
            // Not in the source: only kind 7 is constructed in the tree.
            throw new IllegalStateException("PlacementBlock kind " + kind);
        }
        PlaceholderLayoutNode node = (PlaceholderLayoutNode) owner;
        DragState state = node.snapshotState;
        float offset = scope.isLookahead() ? state.getAnchors().positionOf(state.targetValue()) : state.requireOffset();
        float x = node.orientation == Orientation.Horizontal ? offset : 0.0f;
        float y = node.orientation == Orientation.Vertical ? offset : 0.0f;
        PlacementContext.place((PlacementContext) placementScope, placeable, Math.round(x), Math.round(y));
        return Unit.INSTANCE;
    }
}
