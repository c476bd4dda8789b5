package unnamed;

/** A host-name lookup that ran out of time. */
public final class TimeoutResult {
    public static final TimeoutResult INSTANCE = new TimeoutResult();

    private TimeoutResult() {
    }

    @Override
    public final String toString() {
        return "Timeout";
    }
}
