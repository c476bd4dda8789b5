/*
 * A one-argument traversal callback whose behaviour is fixed by the constructor used. The first
 * form visits DragAndDropNodes. It skips the subtrees of detached nodes, and for an attached node
 * it checks that the self reference is empty and then clears it. The second form stops at the
 * first active node and disables the shared emitter. Both forms return the TraversalAction that
 * the traversal acts on.
 */
package unnamed;

public final class DragTargetFunction extends FunctionBase implements ActivityLog {
    public final int kind;
    public final Emitter state;

    public DragTargetFunction(ConfigProvider configProvider, DragAndDropNode dragAndDropNode, Emitter emitter) {
        super(1);
        this.kind = 0;
        this.state = emitter;
    }

    public DragTargetFunction(Emitter emitter) {
        super(1);
        this.kind = 1;
        this.state = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        TraversalAction action = TraversalAction.ContinueTraversal;
        Emitter emitter = this.state;

        switch (this.kind) {
            case 0:

                DragAndDropNode node = (DragAndDropNode) obj;
                if (!node.attached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    if ((node.selfReference != null) ) {
                        // A non-null self reference here is reported through ValidationUtil.check;
                        // the field is cleared on the next line either way.
                        ValidationUtil.check("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    node.selfReference = null;
                    emitter.enabled = emitter.enabled;
                }
                return action;
            default:
                // Inactive nodes leave the action as ContinueTraversal, so the walk goes on.
                if (((TraversalNode) obj).active) {
                    emitter.enabled = false;
                    action = TraversalAction.CancelTraversal;
                }
                return action;
        }

    }
}
