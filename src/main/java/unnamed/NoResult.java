package unnamed;

/**
 * Another name for {@link EmptyOutcome2}.INSTANCE (unavailable).
 */
public final class NoResult {
    public static final EmptyOutcome2 INSTANCE = EmptyOutcome2.INSTANCE;

    private NoResult() {
    }
}
