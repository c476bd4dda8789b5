package unnamed;

/** The server took the round's submission: when, and whether it accepted it. */
public final class ResultSuccess implements NetworkResult {
    public final long timestamp;
    public final boolean success;
    /**
     * The receipt's long value as SwitchRunnable 22 reads it: the latest profile version the
     * server reports (0 when it reports none), compared with the running tunnel's version.
     */
    public final long profileVersion;

    public ResultSuccess(long timestamp, boolean success) {
        this.timestamp = timestamp;
        this.profileVersion = timestamp;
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
