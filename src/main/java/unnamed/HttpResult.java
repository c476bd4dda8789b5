package unnamed;

/**
 * Another name for the outcome of one request; every {@link HttpOutcome} is one.
 */
public interface HttpResult {
}
