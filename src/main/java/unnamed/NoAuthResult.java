package unnamed;

/**
 * Another name for {@link AccessRequiredOutcome}.INSTANCE (access_required: no paid access).
 */
public final class NoAuthResult {
    public static final AccessRequiredOutcome INSTANCE = AccessRequiredOutcome.INSTANCE;

    private NoAuthResult() {
    }
}
