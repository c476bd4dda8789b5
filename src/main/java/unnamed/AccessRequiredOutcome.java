package unnamed;

/**
 * access_required: the account has no access for this call.
 */
public final class AccessRequiredOutcome implements AuthResult {
    public static final AccessRequiredOutcome INSTANCE = new AccessRequiredOutcome();

    private AccessRequiredOutcome() {
    }

    @Override
    public String toString() {
        return "AccessRequired";
    }
}
