/*
 * Runs the drag-start step as a function block: invoke hands the node's startUpdate the given
 * scope, the stored start position wrapped in ig1, and the continuation argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The block ConnectionSession (DraggableNode) launches when a drag starts: onDragStarted(scope, startedPosition). */
public final class DeltaTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConnectionSession node;
    public final long startedPosition;
    public final Object continuation;

    public DeltaTask(ConnectionSession node, long startedPosition, Object continuation) {
        this.node = node;
        this.startedPosition = startedPosition;
        this.continuation = continuation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // The continuation passed to invoke is forwarded here; the one stored in the field is not
        // used by this call.
        return node.startUpdate.invoke(scope, new ig1(startedPosition), continuation);
    }
}
