package unnamed;

import java.io.Closeable;
import java.util.Arrays;

/**
 * The pairing was confirmed: the activation code the TV signs in with, and when it expires. The
 * code is held in its own char array, which close() wipes.
 */
public final class ActivationResult implements PollStatus, Closeable {
    public final char[] token;
    public final long expiresAt;

    /** Copies code; throws IllegalArgumentException for an empty code or a non-positive expiry. */
    public ActivationResult(char[] code, long expiresAt) {
        if (code.length == 0 || expiresAt <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.token = Arrays.copyOf(code, code.length);
        this.expiresAt = expiresAt;
    }

    @Override
    public void close() {
        Arrays.fill(this.token, '\0');
    }

    @Override
    public String toString() {
        return "ActivationResult(expiresAt=" + this.expiresAt + ')';
    }
}
