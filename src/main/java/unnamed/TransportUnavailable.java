package unnamed;

/**
 * Another name for {@link ServiceUnavailableOutcome}.INSTANCE (unavailable).
 */
public final class TransportUnavailable {
    public static final ServiceUnavailableOutcome INSTANCE = ServiceUnavailableOutcome.INSTANCE;

    private TransportUnavailable() {
    }
}
