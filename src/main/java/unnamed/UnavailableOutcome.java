package unnamed;

/**
 * Another name for {@link ServiceUnavailableOutcome}.INSTANCE (unavailable), as SignInStatusTask spells it.
 */
public final class UnavailableOutcome {
    public static final ServiceUnavailableOutcome INSTANCE = ServiceUnavailableOutcome.INSTANCE;

    private UnavailableOutcome() {
    }
}
