package unnamed;

/** The server took the round's submission: when, and whether it accepted it. */
public final class ResultSuccess implements NetworkResult {
    public final long timestamp;
    public final boolean success;

    public ResultSuccess(long timestamp, boolean success) {
        this.timestamp = timestamp;
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResultSuccess && ((ResultSuccess) other).timestamp == timestamp
                && ((ResultSuccess) other).success == success;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(timestamp) * 31 + Boolean.hashCode(success);
    }

    @Override
    public final String toString() {
        return "ResultSuccess(timestamp=" + timestamp + ", success=" + success + ")";
    }
}
