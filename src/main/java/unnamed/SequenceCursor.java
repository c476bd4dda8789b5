/*
 * Cursor that holds at most one sink position. offer records the sink's position and lowers
 * lowestPosition to match; drain hands the position to collect and frees the cursor.
 */
package unnamed;

public final class SequenceCursor extends BaseCursor {
    public long offset;
    public Pending pending;

    @Override
    public final boolean offer(SinkState sink) {
        Sink2 state = (Sink2) sink;
        // Any offset of 0 or more counts as held, including the starting 0, so offer succeeds only
        // after drain has set it to -1.
        if (offset >= 0L) {
            return false;
        }
        long position = state.position;
        if (position < state.lowestPosition) {
            state.lowestPosition = position;
        }
        offset = position;
        return true;
    }

    @Override
    public final Waiter[] drain(SinkState sink) {
        Sink2 state = (Sink2) sink;
        long offset = this.offset;
        this.offset = -1L;
        pending = null;
        return state.collect(offset);
    }
}
