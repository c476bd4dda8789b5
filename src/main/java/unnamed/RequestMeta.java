package unnamed;

/**
 * The bookkeeping of one queued request: its id (a UUID, also the idempotency reference), when it
 * was created, when it may next be tried, and how many attempts were made. Immutable: each retry
 * makes a new value with one more attempt.
 */
public final class RequestMeta {
    public final String id;
    public final String a;
    public final long createdAtMillis;
    public final long nextAttemptAt;
    public final int attempts;

    public RequestMeta(String id, long createdAtMillis, long nextAttemptAt, int attempts) {
        this.id = id;
        this.a = id;
        this.createdAtMillis = createdAtMillis;
        this.nextAttemptAt = nextAttemptAt;
        this.attempts = attempts;
    }

    /** The same request after one more attempt, next due at nextAttemptAt. */
    public final RequestMeta advance(long nextAttemptAt) {
        return new RequestMeta(this.id, this.createdAtMillis, nextAttemptAt, this.attempts + 1);
    }

    public final RequestMeta a(long nextAttemptAt) {
        return advance(nextAttemptAt);
    }

    public final RequestMeta withTime(long nextAttemptAt) {
        return advance(nextAttemptAt);
    }

    public final RequestMeta withNextAttemptAt(long nextAttemptAt) {
        return advance(nextAttemptAt);
    }

    public final RequestMeta withNextAttempt(long nextAttemptAt) {
        return advance(nextAttemptAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestMeta)) {
            return false;
        }
        RequestMeta that = (RequestMeta) other;
        return this.id.equals(that.id) && this.createdAtMillis == that.createdAtMillis
                && this.nextAttemptAt == that.nextAttemptAt && this.attempts == that.attempts;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + Long.hashCode(this.createdAtMillis);
        result = 31 * result + Long.hashCode(this.nextAttemptAt);
        return 31 * result + this.attempts;
    }

    @Override
    public String toString() {
        return "RequestMeta(id=" + this.id + ", createdAtMillis=" + this.createdAtMillis + ", nextAttemptAt="
                + this.nextAttemptAt + ", attempts=" + this.attempts + ')';
    }
}
