// Stand-in for androidx.compose.ui.node.Owner as the coordinator's draw block casts it (scrambled name OwnerView; ComposeOwner is the same interface under LayoutNodeBase's name).
package unnamed;

/** The owner of a layout tree (its snapshot observer). */
public interface OwnerView extends ComposeOwner {
}
