// Stand-in for androidx.compose.ui.node.LayoutNode (scrambled name lu0).
package unnamed;

/** A layout node: m its owner (null while detached), u() its parent, K its layout state. */
public class lu0 {
    /** The owner the node is attached to; null while detached. */
    public Object m;
    public lu0 parent;
    /** The layout delegate; b is set while the node is placed. */
    public final Delegate K = new Delegate();

    public static final class Delegate {
        public boolean b;
    }

    /** The parent node, or null for the root. */
    public lu0 u() {
        return parent;
    }
}
