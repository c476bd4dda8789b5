package unnamed;

/** How a completed request ended (ResultWrapper: the value and whether it was a duplicate). */
public interface CompletionOutcome {
}
