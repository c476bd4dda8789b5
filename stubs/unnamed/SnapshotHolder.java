// Stand-in for androidx.compose.ui.node.Owner as the type requireOwner returns (scrambled name SnapshotHolder).
package unnamed;

/**
 * The owner a layout node is attached to. LayoutNode.owner is read both as this and as the node's
 * measure state (OwnerState), so OwnerState is one.
 */
public interface SnapshotHolder {
    /**
     * The owner is told that an attached node's transform (matrix) changed (ActionFunction). The
     * stand-in keeps no layout geometry (no measuring beyond what the project asks), so there is
     * nothing to update.
     */
    default void onTransformChanged(PlacementInfo node, float[] matrix) {
    }
}
