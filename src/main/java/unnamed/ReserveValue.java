package unnamed;

/**
 * A verified working reserve ("рабочий резерв") held by the connection store: the id of the
 * reserved entry (token) and the elapsedRealtime at which it lapses.
 */
public final class ReserveValue {
    public final long token;
    /** The same id under the names its readers use. */
    public final long value;
    public final long generation;
    public final long id;
    public final long expiresAtElapsed;
    /** The same deadline under the names its readers use. */
    public final long expiresAt;
    public final long deadline;

    public ReserveValue(long token, long expiresAtElapsed) {
        this.token = token;
        this.value = token;
        this.generation = token;
        this.id = token;
        this.expiresAtElapsed = expiresAtElapsed;
        this.expiresAt = expiresAtElapsed;
        this.deadline = expiresAtElapsed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReserveValue)) {
            return false;
        }
        ReserveValue that = (ReserveValue) other;
        return token == that.token && expiresAtElapsed == that.expiresAtElapsed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(token) * 31 + Long.hashCode(expiresAtElapsed);
    }

    @Override
    public final String toString() {
        return "ReserveValue(token=" + token + ", expiresAtElapsed=" + expiresAtElapsed + ")";
    }
}
