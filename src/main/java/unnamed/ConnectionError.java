package unnamed;

import java.util.Objects;

/**
 * The recovery status the VPN service publishes while it cannot confirm the connection: the
 * phase, the attempt number, whether it switched to another path, and the delay before the next
 * try.
 */
public final class ConnectionError {
    public final RecoveryPhase state;
    public final int attempt;
    public final boolean rotated;
    public final long retryDelayMillis;
    // Other names: switchingPath and active for rotated, attempts for attempt.
    public final boolean switchingPath;
    public final boolean active;
    public final int attempts;

    public ConnectionError(RecoveryPhase state, int attempt, boolean rotated, long retryDelayMillis) {
        this.state = state;
        this.attempt = attempt;
        this.rotated = rotated;
        this.retryDelayMillis = retryDelayMillis;
        this.switchingPath = rotated;
        this.active = rotated;
        this.attempts = attempt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionError)) {
            return false;
        }
        ConnectionError that = (ConnectionError) other;
        return state == that.state && attempt == that.attempt && rotated == that.rotated
                && retryDelayMillis == that.retryDelayMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, attempt, rotated, retryDelayMillis);
    }

    @Override
    public String toString() {
        return "ConnectionError(state=" + state + ", attempt=" + attempt + ", rotated=" + rotated
                + ", retryDelayMillis=" + retryDelayMillis + ')';
    }
}
