// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode (the fields the traversal visitors read).
package unnamed;

public class DragAndDropNode extends TraversalNode {
    /** Modifier.Node.isAttached. */
    public boolean attached;
    /** The node's current drag-and-drop target for this session (null between sessions). */
    public Object selfReference;
    /** The owner of the node's layout node while attached (Modifier.Node.requireOwner). */
    public Object owner;
    /** The node's bounds in the root, set by layout (empty until laid out). */
    public float left;
    public float top;
    public float right;
    public float bottom;
}
