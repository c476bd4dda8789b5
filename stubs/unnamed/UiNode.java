// Stand-in for androidx.compose.ui.node.LayoutNode as CompatBuilder and CacheFactory name it (scrambled name UiNode).
package unnamed;

/**
 * A layout node: lookaheadRoot is the root of its lookahead scope (null outside one). Invalidating
 * its measurements marks it to be measured again.
 */
public class UiNode {
    /** The companion object callers touch before building nodes. */
    public static final Object companion = new Object();

    public UiNode lookaheadRoot;
    public boolean measurePending;
    /** The node's depth in the tree (DepthSortedSet orders by it). */
    public int depth;
    /** Whether the node is attached to an owner. */
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }

    /** invalidateMeasurements: the node is measured again on the next layout pass. */
    public void invalidateMeasurements() {
        measurePending = true;
    }
}
