package unnamed;

/**
 * Another name for {@link UnavailableOutcome}.INSTANCE (unavailable).
 */
public final class TransportUnavailable {
    public static final UnavailableOutcome INSTANCE = UnavailableOutcome.INSTANCE;

    private TransportUnavailable() {
    }
}
