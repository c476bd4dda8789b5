package unnamed;

/** The pairing is not confirmed yet (HTTP 202 with status "pending"). */
public final class PollPending implements PollStatus {
    public static final PollPending INSTANCE = new PollPending();

    private PollPending() {
    }

    @Override
    public String toString() {
        return "PollPending";
    }
}
