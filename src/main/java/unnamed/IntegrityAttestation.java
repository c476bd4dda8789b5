package unnamed;

import java.util.Arrays;

/**
 * The Play Integrity proof sent with the Google sign-in request: the server's challenge, the hash
 * that binds the token to the request body, and the integrity token itself. The arrays are copied
 * in; close() wipes them.
 */
public final class IntegrityAttestation implements AutoCloseable {
    public final char[] challenge;
    public final String requestHash;
    public final char[] playIntegrityToken;

    public IntegrityAttestation(char[] challenge, String requestHash, char[] playIntegrityToken) {
        this.challenge = Arrays.copyOf(challenge, challenge.length);
        this.requestHash = requestHash;
        this.playIntegrityToken = Arrays.copyOf(playIntegrityToken, playIntegrityToken.length);
    }

    @Override
    public void close() {
        Arrays.fill(this.challenge, '\0');
        Arrays.fill(this.playIntegrityToken, '\0');
    }

    @Override
    public String toString() {
        return "IntegrityAttestation(requestHash=" + this.requestHash + ")";
    }
}
