package unnamed;

/**
 * unauthorized: the session or token is no longer accepted.
 */
public final class ConfirmationTimeoutState implements AuthResult {
    public static final ConfirmationTimeoutState INSTANCE = new ConfirmationTimeoutState();
    public static final ConfirmationTimeoutState a = INSTANCE;

    private ConfirmationTimeoutState() {
    }

    @Override
    public String toString() {
        return "Unauthorized";
    }
}
