package unnamed;

/**
 * Another name for {@link AccessRequiredOutcome}.INSTANCE.
 */
public final class Constants {
    public static final AccessRequiredOutcome INSTANCE = AccessRequiredOutcome.INSTANCE;

    private Constants() {
    }
}
