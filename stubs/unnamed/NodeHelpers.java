// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (scrambled name NodeHelpers).
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** requireLayoutNode: the layout node a node belongs to; a layout node belongs to itself. */
    public static UiNode requireLayoutNode(UiNode node) {
        return node;
    }
}
