// Stand-in for the comparator of androidx.compose.ui.node.DepthSortedSet (scrambled name NodeOrdering).
package unnamed;

import java.util.Comparator;

public final class NodeOrdering {
    /** By depth, then by identity hash code, so distinct nodes of one depth are kept apart. */
    public static final Comparator<UiNode> DEPTH_ORDER = (a, b) -> {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private NodeOrdering() {
    }
}
