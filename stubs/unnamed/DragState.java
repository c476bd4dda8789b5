// Stand-in for androidx.compose.material3.internal.AnchoredDraggableState (scrambled name DragState).
package unnamed;

/**
 * The offset of an anchored draggable and its anchors. The offset is NaN until the anchors are
 * first laid out; a delta moves it within the anchors' bounds.
 */
public class DragState extends d5 {
    public final FloatState offsetState = new FloatState(Float.NaN);
    private DragAnchors anchors = DragAnchors.EMPTY;

    public DragAnchors getAnchors() {
        return anchors;
    }

    /** updateAnchors: new anchors; an offset not yet set moves to the target's anchor. */
    public void updateAnchors(DragAnchors newAnchors, Object target) {
        anchors = newAnchors;
        if (Float.isNaN(offsetState.getValue())) {
            float position = newAnchors.positionOf(target);
            if (!Float.isNaN(position)) {
                offsetState.setValue(position);
            }
        }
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
