package unnamed;

/**
 * Another name for {@link EmptyOutcome2}.INSTANCE (unavailable).
 */
public final class TransportUnavailable {
    public static final EmptyOutcome2 INSTANCE = EmptyOutcome2.INSTANCE;

    private TransportUnavailable() {
    }
}
