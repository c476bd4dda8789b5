// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate as the measure-pass lambdas read it.
package unnamed;

/**
 * The measure pass of one layout element: its place order now (measureIndex) and in the last pass
 * (prevMeasure), how the parent uses it (state), the constraints of the pending measure
 * (pendingRequest) and the placement it was last given (offset, zIndex, placementBlock).
 */
public final class NodeMeasurePass extends FocusOwnerImpl {
    public final LayoutDelegate delegate;
    public int prevMeasure = Integer.MAX_VALUE;
    public int measureIndex = Integer.MAX_VALUE;
    public boolean measuring;
    public UsageState state = UsageState.NotUsed;
    public long pendingRequest;
    public ActivityLog placementBlock;
    public long offset;
    public float zIndex;
    public boolean measurePending;
    public boolean layoutPending;

    public NodeMeasurePass(LayoutDelegate delegate) {
        this.delegate = delegate;
        this.measurer = new LayoutMeasurer(this, 0);
    }

    /** The inner coordinator of the element. */
    public LayoutNodeBase getOwnerState() {
        return delegate.root.layoutState.measurable;
    }

    @Override
    public FocusEvent getCoordinator() {
        return delegate.root.layoutState.measurable;
    }

    @Override
    public FocusOwner getParentOwner() {
        LayoutElement parent = delegate.root.parent;
        return parent == null ? null : parent.delegate.owner;
    }

    @Override
    public void requestRemeasure() {
        measurePending = true;
    }

    @Override
    public void requestLayout() {
        layoutPending = true;
    }

    /** The element is measured again. */
    public void remeasure() {
        requestRemeasure();
    }

    @Override
    public void forEachChild(ActivityLog block) {
        ChunkList children = delegate.root.getChildren();
        for (int i = 0; i < children.size; i++) {
            block.invoke(((LayoutElement) children.content[i]).delegate.owner);
        }
    }
}
