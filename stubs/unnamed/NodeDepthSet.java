// Stand-in for java.util.TreeSet of layout nodes as Compose's DepthSortedSet holds it (scrambled name NodeDepthSet).
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** The nodes in the order the given comparator sets (Compose orders them by depth). */
public final class NodeDepthSet extends TreeSet<UiNode> {
    public NodeDepthSet(Comparator<? super UiNode> comparator) {
        super(comparator);
    }
}
