// Stand-in for androidx.compose.ui.node.NodeKindKt (includeSelfInTraversal) (scrambled name NodeKinds).
package unnamed;

/** Node kind masks: bit 2 layout, bit 128 layout-aware. */
public final class NodeKinds {
    private NodeKinds() {
    }

    /** NodeKind.includeSelfInTraversal: layout-aware kinds also look at the node's own coordinator's inner one. */
    public static boolean matchesKind(int kindMask) {
        return (kindMask & 128) != 0;
    }
}
