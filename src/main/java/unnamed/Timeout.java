package unnamed;

/**
 * Another name for {@link ConfirmationTimeoutState}.INSTANCE.
 */
public final class Timeout {
    public static final ConfirmationTimeoutState INSTANCE = ConfirmationTimeoutState.INSTANCE;

    private Timeout() {
    }
}
