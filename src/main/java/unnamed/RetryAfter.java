package unnamed;

/**
 * Another name for {@link ExceptionOutcome} (rate_limited).
 */
public final class RetryAfter extends ExceptionOutcome implements ConnectionResults {
    public RetryAfter(Long delayMillis) {
        super(delayMillis);
    }
}
