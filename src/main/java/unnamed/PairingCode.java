package unnamed;

import java.io.Closeable;
import java.net.URI;
import java.util.Arrays;

/**
 * One TV pairing as POST tv/pairings answered it: the pairing id (sessionId), the poll token the
 * TV proves itself with (secret, wiped by close()), the pairing URL the QR code shows (qrContent)
 * and when the pairing expires.
 */
public final class PairingCode implements Closeable {
    /** A poll token: URL-safe base64 characters, at least 128 bits. */
    public static final hx1 TOKEN_PATTERN = new hx1("^[A-Za-z0-9_-]{22,512}$");

    public final String sessionId;
    public final char[] secret;
    public final String qrContent;
    public final long expiresAt;

    /**
     * Copies pollToken. Throws IllegalArgumentException unless the id is a UUID, the token matches
     * TOKEN_PATTERN, the URL is an https URL and the expiry is positive.
     */
    public PairingCode(String pairingId, char[] pollToken, String pairingUrl, long expiresAt) {
        this.sessionId = pairingId;
        this.secret = Arrays.copyOf(pollToken, pollToken.length);
        this.qrContent = pairingUrl;
        this.expiresAt = expiresAt;
        if (!FormatChecks.isUuid(pairingId) || !TOKEN_PATTERN.a(new String(this.secret))
                || expiresAt <= 0L || !isHttpsUrl(pairingUrl)) {
            Arrays.fill(this.secret, '\0');
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    private static boolean isHttpsUrl(String url) {
        try {
            URI uri = new URI(url);
            return "https".equals(uri.getScheme()) && uri.getHost() != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void close() {
        Arrays.fill(this.secret, '\0');
    }

    @Override
    public String toString() {
        return "PairingCode(sessionId=" + this.sessionId + ", expiresAt=" + this.expiresAt + ')';
    }
}
