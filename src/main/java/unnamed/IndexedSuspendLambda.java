package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks of ConnectionSession (DraggableNode), chosen by kind.
 * Kind 11 (first = forEachDelta, second = the node): the drag block; run in the state's drag scope,
 * it hands forEachDelta an action that drags by each delta along the node's orientation.
 * Kind 12 (first = the node, second = the VelocityEvent): the launched stop block,
 * onDragStopped(scope, velocity along the orientation).
 */
public final class IndexedSuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object continuation;
    public final int kind;

    public IndexedSuspendLambda(Object first, Object second, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object invoke(Object receiver, Object continuation) {
        switch (kind) {
            case 11: {
                ConnectionSession node = (ConnectionSession) second;
                DefaultDragState.Scope dragScope = (DefaultDragState.Scope) receiver;
                // Not in the source: DragEvent.DragDelta is not in the tree; each delta arrives as a
                // boxed Offset (ig1), the form the node hands its other callbacks.
                kotlin.jvm.functions.Function2 action = (delta, cont) -> {
                    dragScope.dragBy(component(((ig1) delta).a, node.orientationLock));
                    return Unit.INSTANCE;
                };
                return ((kotlin.jvm.functions.Function2) first).invoke(action, continuation);
            }
            case 12: {
                ConnectionSession node = (ConnectionSession) first;
                long velocity = ((VelocityEvent) second).velocity;
                return node.pendingUpdate.invoke(receiver, component(velocity, node.orientationLock), continuation);
            }
            default:
                // Not in the source: only kinds 11 and 12 are constructed in the tree.
                throw new IllegalStateException("IndexedSuspendLambda kind " + kind);
        }
    }

    /** The packed (x high, y low) value's component along the orientation (x when none). */
    private static float component(long packed, xi1 orientation) {
        return Float.intBitsToFloat(orientation == xi1.Vertical ? (int) packed : (int) (packed >>> 32));
    }
}
