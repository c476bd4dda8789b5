// Stand-in for androidx.compose.foundation.gestures.DefaultDraggableState (ConnectionSession's state; it spells the type ApiHosts, the app's host list).
package unnamed;

/** A draggable state built from its delta function: drags run under its mutex and feed deltas to onDelta. */
public final class DefaultDragState {
    public final PriorityMutex mutex = new PriorityMutex();
    /** onDelta: a kotlin Function1 taking the delta in pixels (a Float). */
    public final kotlin.jvm.functions.Function1 onDelta;
    /** isDragging, observable. */
    public final SnapshotValue dragging = new SnapshotValue(Boolean.FALSE, null);
    /** The DragScope drags run in: dragBy(pixels) hands the pixels to onDelta. */
    public final Scope dragScope = new Scope();

    public DefaultDragState(kotlin.jvm.functions.Function1 onDelta) {
        this.onDelta = onDelta;
    }

    public final class Scope {
        @SuppressWarnings("unchecked")
        public void dragBy(float pixels) {
            onDelta.invoke(pixels);
        }
    }
}
