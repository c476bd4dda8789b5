package unnamed;

/**
 * Another name for {@link ExceptionOutcome} (rate_limited).
 */
public final class RetryAfter extends ExceptionOutcome {
    public RetryAfter(Long delayMillis) {
        super(delayMillis);
    }
}
