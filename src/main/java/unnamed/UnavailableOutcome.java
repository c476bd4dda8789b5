package unnamed;

/**
 * unavailable: the service could not be reached or failed.
 */
public final class UnavailableOutcome implements AuthResult {
    public static final UnavailableOutcome INSTANCE = new UnavailableOutcome();

    private UnavailableOutcome() {
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
