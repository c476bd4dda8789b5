package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Whether a freshly stored profile still carries the very tunnel entry the running session uses,
 * so the session can stay up on it: both profiles have a REALITY client at the index, with the
 * same address, port, server name and protocol version and the same secrets (user id, public key,
 * short id). Copies of the secrets are wiped after the comparison.
 */
public final class ProfileMatcher {
    private ProfileMatcher() {
    }

    public static boolean matchesEntry(ValidatedTunnelProfile running, ValidatedTunnelProfile stored, int index) {
        ClientConfig a = entryAt(running.closables, index);
        ClientConfig b = entryAt(stored.closables, index);
        if (a == null || b == null) {
            return false;
        }
        if (!a.server.equals(b.server) || a.port != b.port || !a.serverName.equals(b.serverName)
                || a.version != b.version) {
            return false;
        }
        return sameSecret(a.copyUuid(), b.copyUuid()) && sameSecret(a.copyPublicKey(), b.copyPublicKey())
                && sameSecret(a.copyShortId(), b.copyShortId());
    }

    public static ClientConfig entryAt(List entries, int index) {
        Object entry = index >= 0 && index < entries.size() ? entries.get(index) : null;
        return entry instanceof ClientConfig ? (ClientConfig) entry : null;
    }

    /** Compares two secret copies and wipes both. */
    public static boolean sameSecret(char[] first, char[] second) {
        try {
            return Arrays.equals(first, second);
        } finally {
            Arrays.fill(first, '\u0000');
            Arrays.fill(second, '\u0000');
        }
    }
}
