// Stand-in for Compose foundation's DragGestureNode (scrambled name SuspendFunctionOwner), the
// base ConnectionSession (DraggableNode) extends: a modifier node that turns drag gestures into
// drag start, deltas and stop. The Compose stand-in delivers no pointer input, so no drag starts
// by itself; the node keeps its settings and gives its subclass a coroutine scope.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class SuspendFunctionOwner extends LayoutModifierNode {
    /** Whether a pointer change may start a drag. */
    public ActionType canDrag;
    public boolean enabled;
    public InteractionTracker interactionSource;
    /** The orientation a drag is locked to, or null. */
    public xi1 orientationLock;
    private CompositionScope scope;

    public SuspendFunctionOwner(ActionType canDrag, boolean enabled, InteractionTracker interactionSource, xi1 orientationLock) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientationLock = orientationLock;
    }

    /** drag(forEachDelta): runs the drag, handing each delta to the block (forEachDelta a kotlin Function2, then the continuation). */
    public abstract Object runSuspend(yg0 block, mw continuation);

    /** onDragStarted(startedPosition): the packed offset where the drag started. */
    public abstract void onDelay(long startedPosition);

    /** onDragStopped(event). */
    public abstract void onPayload(VelocityEvent event);

    /** startDragImmediately. */
    public abstract boolean isConnected();

    /**
     * Modifier.Node.coroutineScope: a scope on the main thread with its own job, made on first
     * use and cancelled when the node is detached.
     */
    public final ContextProvider coroutineScope() {
        if (scope == null) {
            scope = new CompositionScope();
        }
        return scope;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (scope != null) {
            scope.onDispose();
            scope = null;
        }
    }

    /**
     * A drag step (event processing) as SuspendResultContinuation calls it. The Compose stand-in
     * delivers no pointer input and keeps no drag interactions, so the step finishes at once.
     * Not in the source: which of the node's drag steps this is.
     */
    public Object execute(Object event, ContinuationBase continuation) {
        return Unit.INSTANCE;
    }
}
