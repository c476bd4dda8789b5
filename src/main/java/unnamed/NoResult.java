package unnamed;

/**
 * Another name for {@link UnavailableOutcome}.INSTANCE (unavailable).
 */
public final class NoResult {
    public static final UnavailableOutcome INSTANCE = UnavailableOutcome.INSTANCE;

    private NoResult() {
    }
}
