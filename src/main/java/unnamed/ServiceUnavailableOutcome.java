package unnamed;

/**
 * unavailable: the service could not be reached or failed.
 */
public final class ServiceUnavailableOutcome implements AuthResult {
    public static final ServiceUnavailableOutcome INSTANCE = new ServiceUnavailableOutcome();

    private ServiceUnavailableOutcome() {
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
