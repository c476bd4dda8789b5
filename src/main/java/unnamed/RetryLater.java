package unnamed;

/** The profile could not be checked now; retryAfterMillis, when known, says how long to wait. */
public final class RetryLater implements ProfileState {
    public final Long retryAfterMillis;

    public RetryLater(Long retryAfterMillis) {
        this.retryAfterMillis = retryAfterMillis;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RetryLater
                && java.util.Objects.equals(retryAfterMillis, ((RetryLater) other).retryAfterMillis);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(retryAfterMillis);
    }

    @Override
    public final String toString() {
        return "RetryLater(retryAfterMillis=" + retryAfterMillis + ")";
    }
}
