// Stand-in for a modifier node whose owner view is invalidated (OwnedNode, DrawPhase case 26).
package unnamed;

public abstract class OwnedNode {
    /** The owner view. */
    public android.view.View owner;

    public abstract boolean isAttached();
}
