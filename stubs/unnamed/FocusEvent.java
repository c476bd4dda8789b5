// Stand-in for androidx.compose.ui.node.NodeCoordinator (scrambled name FocusEvent).
package unnamed;

/**
 * Measures, places and draws one stretch of a layout node's modifier chain. wrapped (also
 * previous, upstream) is the coordinator inside this one, wrappedBy (also next, parent) the one
 * outside; node and layoutNode are the layout node it belongs to.
 */
public abstract class FocusEvent extends LayoutNodeBase implements PlacementInfo {
    public final LayoutNode node;
    public final LayoutNode layoutNode;
    public FocusEvent wrapped;
    public FocusEvent previous;
    public FocusEvent upstream;
    public FocusEvent wrappedBy;
    public FocusEvent next;
    public FocusEvent parent;
    public LayerHandle layer;
    public ActivityLog layerBlock;
    public DrawContext drawContext;
    public MeasureParams measureParams;
    /** A draw requested before the node was placed. */
    public boolean pending;
    private boolean coordinatesUsed;

    protected FocusEvent(LayoutNode layoutNode) {
        this.node = layoutNode;
        this.layoutNode = layoutNode;
    }

    public void setWrapped(FocusEvent wrapped) {
        this.wrapped = wrapped;
        this.previous = wrapped;
        this.upstream = wrapped;
    }

    public void setWrappedBy(FocusEvent wrappedBy) {
        this.wrappedBy = wrappedBy;
        this.next = wrappedBy;
        this.parent = wrappedBy;
    }

    /** The last modifier node this coordinator runs. */
    public abstract LayoutModifierNode getTail();

    public LayoutModifierNode getNode() {
        return getTail();
    }

    /** The lookahead pass's delegate, or null outside lookahead. */
    public abstract NodeCoordinator getLookaheadDelegate();

    public NodeCoordinator getLookahead() {
        return getLookaheadDelegate();
    }

    public abstract MeasureResult getMeasureResult();

    /** Marks that someone holds these coordinates, so later moves are reported. */
    public void markCoordinatesUsed() {
        coordinatesUsed = true;
    }

    public boolean isCoordinatesUsed() {
        return coordinatesUsed;
    }

    /** Replaces the layer block; with a block a layer is needed, without one it is released. */
    public void updateLayerBlock(ActivityLog block, boolean forceUpdate) {
        this.layerBlock = block;
        if (block == null) {
            this.layer = null;
        }
    }

    /** The nearest coordinator that is an ancestor of both this one and other. */
    public FocusEvent findCommonAncestor(FocusEvent other) {
        if (other == this) {
            return this;
        }
        for (FocusEvent a = this; a != null; a = a.wrappedBy) {
            for (FocusEvent b = other; b != null; b = b.wrappedBy) {
                if (a == b) {
                    return a;
                }
            }
        }
        return this;
    }

    /** Set when the layer's drawing was invalidated and must be redone. */
    public boolean layerInvalidated;

    /** invalidateLayer: marks this coordinator's layer, or the nearest outer one that has a layer. */
    public void invalidateLayer() {
        if (this.layer != null) {
            this.layerInvalidated = true;
        } else if (this.wrappedBy != null) {
            this.wrappedBy.invalidateLayer();
        }
    }
}
