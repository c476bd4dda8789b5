/*
 * Wraps the StartResult reported when the engine refuses to start, as one kind of OutcomeResult;
 * two outcomes are equal only when they hold the identical reason, compared with ==.
 */
package unnamed;

/** The engine refuses to start, with the start result to report. */
public final class FailureOutcome extends OutcomeResult {
    public final StartResult reason;

    public FailureOutcome(StartResult reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FailureOutcome && ((FailureOutcome) other).reason == reason;
    }

    @Override
    public final int hashCode() {
        // A null reason hashes to 0, which keeps this consistent with equals, where two null
        // reasons match.
        return reason == null ? 0 : reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + reason + ")";
    }
}
