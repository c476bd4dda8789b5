package unnamed;

/**
 * Another name for {@link CancelledOutcome}.INSTANCE (access_required: no paid access).
 */
public final class NoAuthResult {
    public static final CancelledOutcome INSTANCE = CancelledOutcome.INSTANCE;

    private NoAuthResult() {
    }
}
