// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic (scrambled name ScrollLogic): the conversions a fling uses.
package unnamed;

import kotlin.jvm.functions.Function0;

/** A scrollable's axis and direction, and whether it may fling now. */
public final class ScrollLogic {
    public final boolean vertical;
    public final boolean reverseDirection;
    /** isFlingEnabled: a kotlin Function0 answering a Boolean. */
    public final Function0 flingAllowed;

    public ScrollLogic(boolean vertical, boolean reverseDirection, Function0 flingAllowed) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.flingAllowed = flingAllowed;
    }

    /** Float.reverseIfNeeded on the way in. */
    public float adjustDelta(float value) {
        return reverseDirection ? -value : value;
    }

    /** Float.reverseIfNeeded on the way out. */
    public float adjustResult(float value) {
        return reverseDirection ? -value : value;
    }

    /** Float.toOffset: the value on this axis, 0 on the other, packed as Compose's Offset. */
    public long toOffset(float value) {
        float x = vertical ? 0.0F : value;
        float y = vertical ? value : 0.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset.toFloat: the packed offset's component on this axis. */
    public float offsetToFloat(long offset) {
        return Float.intBitsToFloat(vertical ? (int) offset : (int) (offset >>> 32));
    }
}
