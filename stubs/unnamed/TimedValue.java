// Stand-in for androidx.compose.ui.unit.Velocity boxed, as TimedSource (NestedScrollConnection) returns it from its fling callbacks (scrambled name TimedValue).
package unnamed;

/** A value produced at one step of a timed source. */
public final class TimedValue {
    public final long value;

    public TimedValue(long value) {
        this.value = value;
    }

    /** Velocity.y of a packed velocity (x in the high 32 bits, y in the low). */
    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
