package unnamed;

/** What a sign-in status poll gives on success: still pending, or the confirmed activation. */
public interface PollOutcome {
}
