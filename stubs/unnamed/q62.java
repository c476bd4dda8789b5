// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic (R8 name q62): axis conversions and dispatch.
package unnamed;

public abstract class q62 {
    /** Whether the axis is vertical, and whether the direction is reversed. */
    public boolean vertical;
    public boolean reverseDirection;
    /** The nested scroll scope passed to c. */
    public Object k;

    /** Float.reverseIfNeeded(). */
    public float d(float value) {
        return reverseDirection ? -value : value;
    }

    /** Float.toOffset(): the value on this axis as a packed Offset (x in the high 32 bits, y in the low). */
    public long h(float value) {
        float x = vertical ? 0.0f : value;
        float y = vertical ? value : 0.0f;
        return Offset.pack(x, y);
    }

    /** Offset.toFloat(): the component on this axis. */
    public float g(long offset) {
        return vertical ? Offset.y(offset) : Offset.x(offset);
    }

    /** Dispatches delta through the scope as a scroll from source; the part consumed. */
    public abstract long c(Object scope, long delta, int source);
}
