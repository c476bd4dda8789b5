package unnamed;

/** The sign-in request is not confirmed yet (HTTP 202); the poll goes on. */
public final class Pending implements PollOutcome {
    public static final Pending INSTANCE = new Pending();

    private Pending() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
