package unnamed;

/**
 * Another name for {@link EmptyOutcome2}.INSTANCE (unavailable), as SignInStatusTask spells it.
 */
public final class UnavailableOutcome {
    public static final EmptyOutcome2 INSTANCE = EmptyOutcome2.INSTANCE;

    private UnavailableOutcome() {
    }
}
