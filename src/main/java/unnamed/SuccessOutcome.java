/*
 * The outcome that lets the engine start, shared as one instance that prints as "Allowed".
 */
package unnamed;

/** The engine may start. */
public final class SuccessOutcome extends OutcomeResult {
    public static final SuccessOutcome INSTANCE = new SuccessOutcome();

    /**
     * Private, so callers reuse INSTANCE rather than making new ones.
     */
    private SuccessOutcome() {
    }

    @Override
    public final String toString() {
        return "Allowed";
    }
}
