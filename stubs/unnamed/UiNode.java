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

    /** invalidateMeasurements: the node is measured again on the next layout pass. */
    public void invalidateMeasurements() {
        measurePending = true;
    }
}
