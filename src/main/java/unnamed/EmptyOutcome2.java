package unnamed;

/**
 * unavailable: the service could not be reached or failed.
 */
public final class EmptyOutcome2 implements AuthResult {
    public static final EmptyOutcome2 INSTANCE = new EmptyOutcome2();

    private EmptyOutcome2() {
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
