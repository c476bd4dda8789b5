// Stand-in for androidx.compose.ui.node.LookaheadDelegate (scrambled name NodeCoordinator).
package unnamed;

/**
 * The lookahead placeable of a coordinator (target). coordinates is the LayoutCoordinates view of
 * it. id and getSlots() are the layout node's semantics id and configuration.
 */
public abstract class NodeCoordinator extends LookaheadNode {
    public final FocusEvent target;
    public final PlacementInfo coordinates;
    public int id;

    protected NodeCoordinator(FocusEvent target) {
        this.target = target;
        this.coordinates = new LayoutCoordinatesWrapper(this);
        this.id = target.layoutNode != null ? target.layoutNode.id : 0;
    }

    /** The semantics configuration of the node, or null without semantics. */
    public abstract SlotTable2 getSlots();

    /**
     * Position of this delegate relative to ancestor, summing positions up the wrappedBy chain
     * (IntOffset: x high, y low). excludingAgnosticOffset is not used by this stand-in.
     */
    public long offsetTo(NodeCoordinator ancestor, boolean excludingAgnosticOffset) {
        long offset = 0L;
        NodeCoordinator current = this;
        while (current != null && current != ancestor) {
            offset = FloatEquality.plus(offset, current.position);
            FocusEvent up = current.target.wrappedBy;
            current = up != null ? up.getLookaheadDelegate() : null;
        }
        return offset;
    }
}
