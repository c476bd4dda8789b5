// Stand-in for androidx.compose.ui.node.DelegatableNode (scrambled name LayoutTreeNode).
package unnamed;

/**
 * A node that sits in a layout node's modifier chain; every Modifier.Node (LayoutModifierNode)
 * is one. The defaults act on the layout node the node's coordinator belongs to.
 */
public interface LayoutTreeNode {
    /**
     * Whether the node is a deactivated layout node (DrawPhase 13 reports those). A modifier node is
     * never one, and the stand-in composer deactivates no content.
     */
    boolean deactivated = false;

    default boolean isAttached() {
        return ((LayoutModifierNode) this).node.isAttached;
    }

    /** The node's layout node measures again (DelegatableNode.invalidateMeasurement). */
    default void requestRemeasure(boolean forceRequest) {
        FocusEvent coordinator = ((LayoutModifierNode) this).node.coordinator;
        if (coordinator != null) {
            LayoutNode.requestRemeasure(coordinator.layoutNode, forceRequest, 7);
        }
    }

    /** The node's layout node is placed again (DelegatableNode.invalidatePlacement). */
    default void requestRelayout(boolean forceRequest) {
        FocusEvent coordinator = ((LayoutModifierNode) this).node.coordinator;
        if (coordinator != null) {
            LayoutNode.requestRelayout(coordinator.layoutNode, forceRequest, 7);
        }
    }

    /** Hands a failure from the node's work back to the caller unchanged. */
    default void rethrow(Throwable failure) {
        LayoutTreeNode.<RuntimeException>sneakyThrow(failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
