// Stand-in for androidx.compose.ui.node.PlaceableResult (scrambled name RenderTask).
package unnamed;

/**
 * A node's measure result (store) as the scope its ruler reads are observed under, with the size
 * and position of the last capture.
 */
public final class RenderTask {
    public StoreView store;
    public final LayoutNodeBase node;
    public long packedSize;
    public long lastSize;

    public RenderTask(StoreView store, LayoutNodeBase node) {
        this.store = store;
        this.node = node;
    }

    /** isValidOwnerScope: still the node's task and the node still in the tree. */
    public boolean isValid() {
        return node.pendingRender == this && node.isAttachedToTree();
    }
}
