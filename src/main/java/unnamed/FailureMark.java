/*
 * An immutable pair of a failure count and the elapsedRealtime it was taken at, compared by value:
 * two marks are equal only when both numbers match.
 */
package unnamed;

/** The store's failure count and the elapsedRealtime of the failure it was taken at. */
public final class FailureMark {
    public final long count;
    public final long at;

    public FailureMark(long count, long at) {
        this.count = count;
        this.at = at;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FailureMark)) {
            return false;
        }
        FailureMark that = (FailureMark) other;
        return count == that.count && at == that.at;
    }

    @Override
    public final int hashCode() {
        // Small non-negative longs hash to themselves, so (2, 5) gives 2 * 31 + 5 = 67.
        return Long.hashCode(count) * 31 + Long.hashCode(at);
    }

    @Override
    public final String toString() {
        return "FailureMark(count=" + count + ", at=" + at + ")";
    }
}
