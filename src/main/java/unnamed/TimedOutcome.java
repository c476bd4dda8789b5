package unnamed;

/** One entry of a timed account step: the outcome of one request. */
public final class TimedOutcome {
    public final AuthResult outcome;

    public TimedOutcome(AuthResult outcome) {
        this.outcome = outcome;
    }
}
