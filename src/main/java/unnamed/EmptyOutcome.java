package unnamed;

/**
 * Nothing to report: a sign-in whose tokens could not be stored (ActivityJob), or a profile sync
 * that ended without a full-access profile (ProvisionLoadTask).
 */
public final class EmptyOutcome implements AuthResult, StartupState {
    public static final EmptyOutcome INSTANCE = new EmptyOutcome();

    private EmptyOutcome() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
