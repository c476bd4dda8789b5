// Stand-in for androidx.compose.ui.node.Owner as the type requireOwner returns (scrambled name SnapshotHolder).
package unnamed;

/**
 * The owner a layout node is attached to. LayoutNode.owner is read both as this and as the node's
 * measure state (OwnerState), so OwnerState is one.
 */
public interface SnapshotHolder {
}
