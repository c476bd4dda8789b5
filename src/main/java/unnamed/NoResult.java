package unnamed;

/**
 * Another name for {@link ServiceUnavailableOutcome}.INSTANCE (unavailable).
 */
public final class NoResult {
    public static final ServiceUnavailableOutcome INSTANCE = ServiceUnavailableOutcome.INSTANCE;

    private NoResult() {
    }
}
