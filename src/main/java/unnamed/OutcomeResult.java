package unnamed;

/** Whether the engine may start a tunnel now: SuccessOutcome or FailureOutcome. */
public abstract class OutcomeResult {
}
