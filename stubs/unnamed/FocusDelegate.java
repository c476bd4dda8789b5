// Stand-in for a layout node's alignmentLinesOwner (its measure pass delegate) (scrambled name FocusDelegate).
package unnamed;

/** The layout node's own alignment lines owner; getFocusOwner() is its parent's owner. */
public abstract class FocusDelegate extends FocusOwnerImpl {
    public FocusOwner getFocusOwner() {
        return getParentOwner();
    }
}
