package unnamed;

import java.util.Arrays;

/**
 * The activation code a confirmed code request hands out, and when it expires (epoch
 * milliseconds). The code is copied in (the parser wipes its own array) and wiped by close().
 */
public final class ActivationCodeResponse implements ResultBase, AutoCloseable {
    public final char[] chars;
    public final long expiresAt;

    /**
     * Throws IllegalArgumentException for a code not in the activation-id format
     * (MiscUtils.isValid, as ChallengeResult checks it) or a non-positive expiry.
     */
    public ActivationCodeResponse(char[] code, long expiresAt) {
        if (!MiscUtils.isValid(code) || expiresAt <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.chars = Arrays.copyOf(code, code.length);
        this.expiresAt = expiresAt;
    }

    @Override
    public void close() {
        Arrays.fill(this.chars, '\0');
    }

    @Override
    public String toString() {
        return "ActivationCodeResponse(expiresAt=" + this.expiresAt + ")";
    }
}
