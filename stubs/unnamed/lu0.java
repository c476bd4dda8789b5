// Stand-in for androidx.compose.ui.node.LayoutNode (scrambled name lu0).
package unnamed;

/**
 * A layout node: m its owner (null while detached), u() its parent, K its layout state, J its
 * modifier node chain, g its semantics id.
 */
public class lu0 {
    /** The owner the node is attached to; null while detached. */
    public Object m;
    /** The modifier nodes of this layout node. */
    public af1 J;
    /** The semantics id (the virtual view id autofill and accessibility use). */
    public int g;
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
