// Stand-in for com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken (scrambled name TokenResponse).
package unnamed;

/**
 * One integrity token, as sent to the server with the Google sign-in request.
 */
public final class TokenResponse {
    public final String token;

    public TokenResponse(String token) {
        this.token = token;
    }
}
