package unnamed;

/**
 * Another name for {@link CancelledOutcome}.INSTANCE.
 */
public final class Constants {
    public static final CancelledOutcome INSTANCE = CancelledOutcome.INSTANCE;

    private Constants() {
    }
}
