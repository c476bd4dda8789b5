// Stand-in for androidx.compose.material3.internal.DraggableAnchors (scrambled name DragAnchors).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The positions a draggable can settle at, by value. */
public final class DragAnchors {
    /** No anchors (emptyDraggableAnchors): the bounds are NaN. */
    public static final DragAnchors EMPTY = new DragAnchors(new LinkedHashMap<>());

    private final Map<Object, Float> anchors;

    public DragAnchors(Map<Object, Float> anchors) {
        this.anchors = anchors;
    }

    /** positionOf(value), or NaN when the value has no anchor. */
    public float positionOf(Object value) {
        Float position = anchors.get(value);
        return position != null ? position : Float.NaN;
    }

    /** minAnchor: the lowest position, NaN when there is none. */
    public float minPosition() {
        float min = Float.NaN;
        for (float p : anchors.values()) {
            if (Float.isNaN(min) || p < min) {
                min = p;
            }
        }
        return min;
    }

    /** maxAnchor: the highest position, NaN when there is none. */
    public float maxPosition() {
        float max = Float.NaN;
        for (float p : anchors.values()) {
            if (Float.isNaN(max) || p > max) {
                max = p;
            }
        }
        return max;
    }
}
