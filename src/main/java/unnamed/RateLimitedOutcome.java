package unnamed;

import java.util.Objects;

/**
 * rate_limited: the server asks to wait (ErrorMapping makes it as {@link RetryAfter}); value (also delayMillis, retryAfter, retryAfterMillis) is the delay in milliseconds,
 * or null when it gave none.
 */
public class RateLimitedOutcome implements AuthResult {
    public final Long value;
    public final Long delayMillis;
    public final Long retryAfter;
    public final Long retryAfterMillis;

    public RateLimitedOutcome(Long delayMillis) {
        this.value = delayMillis;
        this.delayMillis = delayMillis;
        this.retryAfter = delayMillis;
        this.retryAfterMillis = delayMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RateLimitedOutcome && Objects.equals(this.value, ((RateLimitedOutcome) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RateLimited(retryAfterMillis=" + this.value + ")";
    }
}
