package unnamed;

/** Outcome of a probing round: Probing was cancelled. */
public final class ProbeCancelled {
    public static final ProbeCancelled INSTANCE = new ProbeCancelled();

    private ProbeCancelled() {
    }

    @Override
    public final String toString() {
        return "ProbeCancelled";
    }
}
