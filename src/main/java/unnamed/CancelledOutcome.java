package unnamed;

/**
 * access_required: the account has no access for this call.
 */
public final class CancelledOutcome implements AuthResult {
    public static final CancelledOutcome INSTANCE = new CancelledOutcome();

    private CancelledOutcome() {
    }

    @Override
    public String toString() {
        return "AccessRequired";
    }
}
