package unnamed;

/**
 * Another name for {@link RateLimitedOutcome} (rate_limited).
 */
public final class RetryAfter extends RateLimitedOutcome implements ConnectionResults {
    public RetryAfter(Long delayMillis) {
        super(delayMillis);
    }
}
