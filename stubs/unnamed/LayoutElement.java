// Stand-in for androidx.compose.ui.node.LayoutNode as the measure-pass lambdas read it (scrambled name LayoutElement).
package unnamed;

/**
 * A layout node: its children (in composition order), parent, owner, layout delegate and modifier
 * chain (layoutState). Its place order (getDepth) is its measure pass's measureIndex.
 */
public final class LayoutElement {
    public final ChunkList children = new ChunkList(new Object[16], 0);
    public LayoutElement parent;
    public LayoutElement lookaheadRoot;
    /** The Owner while attached (null when detached). */
    public Object owner;
    public LayoutDelegate delegate;
    public final ElementChain layoutState = new ElementChain();

    public LayoutElement() {
        this.delegate = new LayoutDelegate(this);
    }

    public ChunkList getChildren() {
        return children;
    }

    /** The children as a list view. */
    public Object getChildList() {
        return new NodeList(children);
    }

    /** placeOrder: the order the parent placed it in this pass (Integer.MAX_VALUE when not placed). */
    public int getDepth() {
        return delegate.owner.measureIndex;
    }

    /** onZSortedChildrenInvalidated: nothing to do, the stand-in keeps no z-sorted copy of the children. */
    public void beginPass() {
    }

    /** invalidateLayer: nothing to do, the stand-in draws no layers. */
    public void endPass() {
    }
}
