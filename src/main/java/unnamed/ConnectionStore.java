package unnamed;

/**
 * Process-wide record of the tunnel's working reserve and of the engine-stopped failures seen
 * while connected. The reserve (a ReserveValue or null) lives in one observable holder that its
 * readers reach as fallback, state, stateHolder or flow. Lock on the store for compound updates.
 */
public final class ConnectionStore {
    private final ud2 holder = new ud2(null);
    public final Object fallback = holder;
    public final Object state = holder;
    public final Object stateHolder = holder;
    public final Object flow = holder;
    /** elapsedRealtime of the last recorded failure, or null before the first. */
    public Long lastFailureAt;
    public long failureCount;

    /** Drops the reserve and the failure record. */
    public final synchronized void clear() {
        holder.setValue(null);
        lastFailureAt = null;
        failureCount = 0L;
    }

    /**
     * Keeps the reserve captured at connect time (its token is given; 0 when there was none) and
     * drops any other.
     */
    public final synchronized void restore(long token) {
        ReserveValue current = (ReserveValue) holder.getValue();
        if (current != null && (token == 0L || current.token != token)) {
            holder.setValue(null);
        }
    }

    /** Releases the reserve with this token if it is still the one held. */
    public final synchronized void release(long token) {
        ReserveValue current = (ReserveValue) holder.getValue();
        if (current != null && current.token == token) {
            holder.compareAndSet(current, null);
        }
    }

    /** True while mark is still the last failure recorded and not taken after now. */
    public final synchronized boolean isLatest(FailureMark mark, long now) {
        Long last = lastFailureAt;
        return mark != null && last != null && mark.count == failureCount && mark.at == last.longValue()
                && now >= mark.at;
    }
}
