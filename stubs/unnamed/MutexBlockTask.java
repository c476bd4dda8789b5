// Stand-in for the block DefaultDraggableState.drag runs under its mutex (scrambled name MutexBlockTask).
package unnamed;

import kotlin.jvm.functions.Function2;

/** isDragging is true while the drag block runs in the state's drag scope. */
public final class MutexBlockTask implements kotlin.jvm.functions.Function1<Object, Object> {
    public final DefaultDragState state;
    public final Object block;
    public final Object continuation;

    public MutexBlockTask(DefaultDragState state, Object block, Object continuation) {
        this.state = state;
        this.block = block;
        this.continuation = continuation;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object invoke(Object continuation) {
        state.dragging.setValue(Boolean.TRUE);
        try {
            return ((kotlin.jvm.functions.Function2) block).invoke(state.dragScope, continuation);
        } finally {
            state.dragging.setValue(Boolean.FALSE);
        }
    }
}
