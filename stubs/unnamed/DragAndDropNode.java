// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode (the fields the traversal visitors read).
package unnamed;

public class DragAndDropNode extends TraversalNode {
    /** Modifier.Node.isAttached. */
    public boolean attached;
    /** The node's current drag-and-drop target for this session (null between sessions). */
    public Object selfReference;
}
