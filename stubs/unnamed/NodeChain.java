// Stand-in for androidx.compose.ui.node.NodeChain (scrambled name NodeChain).
package unnamed;

/** A layout node's modifier nodes: head is the first Modifier.Node; the coordinators wrap them. */
public final class NodeChain {
    public final LayoutNode layoutNode;
    /** The first modifier node (a LayoutModifierNode), or null while the chain is empty. */
    public Object head;
    public FocusEvent innerCoordinator;
    public FocusEvent outerCoordinator;

    public NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
