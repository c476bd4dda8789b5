// Stand-in for a androidx.compose.ui Modifier.Node that holds its element's callback (the node of LambdaNodeElement).
package unnamed;

public final class CallbackNode extends NodeBase {
    /** The element's callback; LambdaNodeElement sets it on create and on update. */
    public ActivityLog callback;
}
