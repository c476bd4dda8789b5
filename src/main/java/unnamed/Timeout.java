package unnamed;

/**
 * Another name for {@link UnauthorizedOutcome}.INSTANCE.
 */
public final class Timeout {
    public static final UnauthorizedOutcome INSTANCE = UnauthorizedOutcome.INSTANCE;

    private Timeout() {
    }
}
