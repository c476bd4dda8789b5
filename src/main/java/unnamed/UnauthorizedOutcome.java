package unnamed;

/**
 * unauthorized: the session or token is no longer accepted.
 */
public final class UnauthorizedOutcome implements AuthResult {
    public static final UnauthorizedOutcome INSTANCE = new UnauthorizedOutcome();
    public static final UnauthorizedOutcome a = INSTANCE;

    private UnauthorizedOutcome() {
    }

    @Override
    public String toString() {
        return "Unauthorized";
    }
}
