/*
 * An immutable mouse-wheel scroll step made of a packed Offset value, a timestamp and a flag that
 * asks for immediate application. plus adds the two values and keeps the later timestamp, but it
 * keeps only the receiver's flag. equals and hashCode use value, timeMillis and the flag; they
 * ignore offset and the mutable reversed field.
 */
package unnamed;

public final class ScrollDelta {

    public ScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
        // offset is copied from value, so the two always hold the same packed number.
        this.offset = value;
    }

    /** The delta (value) under the name CallbackDispatcher 6 reads. */
    public final long offset;
    /**
     * Whether the delta runs against the scroll direction (CallbackDispatcher 6). Not in the source:
     * nothing sets it; a delta is not reversed.
     */
    public boolean reversed;

    /**
     * For example, a delta at time 100 plus a delta at time 250 carries time 250. The argument's
     * flag is dropped, so a.plus(b) and b.plus(a) can differ in shouldApplyImmediately.
     */
    public final ScrollDelta plus(ScrollDelta other) {
        long sumX = Offset.add(value, other.value);
        long newTime = Math.max(timeMillis, other.timeMillis);
        return new ScrollDelta(sumX, newTime, shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;

        if(!(other instanceof ScrollDelta)) return false;

        ScrollDelta other0 = (ScrollDelta)other;
        return Offset.equals(value, other0.value) && timeMillis == other0.timeMillis && shouldApplyImmediately == other0.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        // Mixes value, then timeMillis, then the flag, matching the fields equals compares.
        int result = ResourceUtils.mixHash(Long.hashCode(value) * 31, 31, timeMillis);
        return Boolean.hashCode(shouldApplyImmediately) + result;
    }

    @Override
    public final String toString() {
        // The printed label is MouseWheelScrollDelta rather than the class name, so anything
        // matching this text depends on that label.
        return "MouseWheelScrollDelta(value=" + Offset.toString(value) + ", timeMillis=" + timeMillis + ", shouldApplyImmediately=" + shouldApplyImmediately + ')';
    }

    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

}
