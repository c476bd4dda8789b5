// Stand-in for androidx.compose.ui.Modifier.Node (scrambled name LayoutModifierNode).
package unnamed;

/**
 * One node of a layout node's modifier chain. node/owner are the node itself; child (also read
 * as next) is the next node towards the content; kindSet says what the node does and
 * aggregateChildKindSet (aggregateMask) what it and the nodes after it do. isAttached (attached)
 * is true between attach and detach.
 */
public abstract class LayoutModifierNode implements LayoutTreeNode {
    public LayoutModifierNode node = this;
    public LayoutModifierNode owner = this;
    public LayoutModifierNode parent;
    public LayoutModifierNode child;
    public LayoutModifierNode next;
    public int kindSet;
    public int aggregateChildKindSet;
    public int aggregateMask;
    public FocusEvent coordinator;
    public boolean isAttached;
    public boolean attached;

    public void setKindSet(int kinds) {
        kindSet = kinds;
    }

    public void setAggregateChildKindSet(int kinds) {
        aggregateChildKindSet = kinds;
        aggregateMask = kinds;
    }

    public void setParent(LayoutModifierNode parent) {
        this.parent = parent;
    }

    public void setChild(LayoutModifierNode child) {
        this.child = child;
        this.next = child;
    }

    public void updateCoordinator(FocusEvent coordinator) {
        this.coordinator = coordinator;
    }

    /** Attaches the node and runs its onAttach hooks. */
    public void markAsAttached() {
        if (isAttached) {
            throw new IllegalStateException("node attached multiple times");
        }
        isAttached = true;
        attached = true;
        onAttach();
        onAttached();
    }

    /** Runs the reset hooks of an attached node that is being reused. */
    public void resetNode() {
        if (!isAttached) {
            throw new IllegalStateException("reset() called on an unattached node");
        }
        onReset();
        reset();
    }

    /** Detaches the node and runs its onDetach hooks. */
    public void markAsDetached() {
        if (!isAttached) {
            throw new IllegalStateException("Cannot detach a node that is not attached");
        }
        onDetach();
        onDetached();
        isAttached = false;
        attached = false;
    }

    public void onAttach() {
    }

    public void onAttached() {
    }

    public void onDetach() {
    }

    public void onDetached() {
    }

    public void onReset() {
    }

    public void reset() {
    }
}
