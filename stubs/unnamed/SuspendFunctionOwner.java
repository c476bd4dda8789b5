// Stand-in for Compose foundation's DragGestureNode (scrambled name SuspendFunctionOwner), the
// base ConnectionSession (DraggableNode) extends. Written here: the drag step that
// SuspendResultContinuation re-enters. ConnectionSession's members (drag, onDragStarted,
// onDragStopped, startDragImmediately, isAttached, coroutineScope) are for its owner to add.
package unnamed;

public abstract class SuspendFunctionOwner {

    /**
     * A drag step (event processing) as SuspendResultContinuation calls it. The Compose stand-in
     * delivers no pointer input and keeps no drag interactions, so the step finishes at once.
     * Not in the source: which of the node's drag steps this is.
     */
    public Object execute(Object event, ContinuationBase continuation) {
        return yr2.a;
    }
}
