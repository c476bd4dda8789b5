/*
 * Validates the credential on construction: the session id must be 32 lowercase hex characters,
 * the key exactly 43 characters from A-Z, a-z, 0-9, underscore and hyphen, the token 16 to 512
 * characters from the same set, and ttl must be positive. A failed check calls
 * Checks.failRequirement.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;

// Holds private copies of the key and token; close() erases them.
// This is best-effort JVM hygiene, not an engine-level guarantee.
public final class SessionCredentials implements Closeable {
    public static final TextPattern SESSION_ID_PATTERN = new TextPattern("^[0-9a-f]{32}$");
    public static final TextPattern KEY_PATTERN = new TextPattern("^[A-Za-z0-9_-]{43}$");
    public static final TextPattern TOKEN_PATTERN = new TextPattern("^[A-Za-z0-9_-]{16,512}$");
    public final String sessionId;
    public final long ttl;
    public char[] key;
    public char[] token;

    public SessionCredentials(String sessionId, char[] key, char[] token, long ttl) {
        this.sessionId = sessionId;
        this.ttl = ttl;
        // The copies are taken before validation, so the caller's arrays are never stored.
        this.key = Arrays.copyOf(key, key.length);
        this.token = Arrays.copyOf(token, token.length);
        if (!SESSION_ID_PATTERN.matches(sessionId)) {
            Checks.failRequirement("Failed requirement.");
            throw null;
        }
        String keyText = new String(this.key);
        if (!KEY_PATTERN.matches(keyText)) {
            Checks.failRequirement("Failed requirement.");
            throw null;
        }
        String tokenText = new String(this.token);
        if (!TOKEN_PATTERN.matches(tokenText)) {
            Checks.failRequirement("Failed requirement.");
            throw null;
        }
        // A ttl of zero or less is rejected.
        if (ttl <= 0L) {
            Checks.failRequirement("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final void close() {
        CharArrays.wipe(key);
        CharArrays.wipe(token);
        // After close, both fields hold empty arrays rather than null, so later reads see length
        // zero.
        key = new char[0];
        token = new char[0];
    }
}
