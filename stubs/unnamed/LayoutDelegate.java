// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate as the measure-pass lambdas read it (scrambled name LayoutDelegate).
package unnamed;

/**
 * The layout delegate of a layout element (root): its measure pass (owner), its lookahead placer
 * (null outside a lookahead scope), whether it is detached from its parent's lookahead pass
 * (visible), the next place order handed to a child (pass) and the outer coordinator (node).
 */
public final class LayoutDelegate {
    public final LayoutElement root;
    public final NodeMeasurePass owner;
    public LookaheadPlacer placer;
    public boolean visible;
    public int pass;
    public OuterNode node;

    public LayoutDelegate(LayoutElement root) {
        this.root = root;
        this.owner = new NodeMeasurePass(this);
    }

    /** The outer coordinator. */
    public OuterNode getNode() {
        return node;
    }
}
