// Stand-in for androidx.compose.material3.internal.AnchoredDraggableState (scrambled name DragState).
package unnamed;

/**
 * The offset of an anchored draggable, its anchors (an observable state, targetState), its current
 * value and the value a drag is heading for. The offset is NaN until the anchors are first laid
 * out; a delta moves it within the anchors' bounds. Drags and snaps take the coordinator's lock.
 */
public class DragState extends d5 {
    public final FloatState offsetState = new FloatState(Float.NaN);
    /** The anchors (a DragAnchors), observable. */
    public final SnapshotValue targetState = new SnapshotValue(DragAnchors.EMPTY, null);
    /** The anchored-drag mutex. */
    public final MutatorLock coordinator = new MutatorLock();
    /** The scope drags run in (anchoredDragScope). */
    public final DragScope animator = new DragScope(this);
    private final SnapshotValue currentState = new SnapshotValue(null, null);
    private final SnapshotValue dragTargetState = new SnapshotValue(null, null);

    /** anchors. */
    public DragAnchors getAnchors() {
        return (DragAnchors) targetState.getValue();
    }

    /** anchors, as PlaceholderLayoutNode spells it. */
    public DragAnchors target() {
        return getAnchors();
    }

    /** The settled value. */
    public Object currentValue() {
        return currentState.getValue();
    }

    /** currentValue = value. */
    public void snapTo(Object value) {
        currentState.setValue(value);
    }

    /** dragTarget = value (null when no drag is heading anywhere). */
    public void setCurrent(Object value) {
        dragTargetState.setValue(value);
    }

    /** The value the drag is heading for, else the current value. */
    public Object targetValue() {
        Object target = dragTargetState.getValue();
        return target != null ? target : currentState.getValue();
    }

    /** The offset; fails while it is not yet initialised. */
    public float requireOffset() {
        float offset = offsetState.getValue();
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return offset;
    }

    /** (offset, 0 when unset, + delta) coerced into minAnchor..maxAnchor. */
    public float newOffsetForDelta(float delta) {
        float offset = offsetState.getValue();
        float value = (Float.isNaN(offset) ? 0.0f : offset) + delta;
        DragAnchors anchors = getAnchors();
        float min = anchors.minPosition();
        float max = anchors.maxPosition();
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
