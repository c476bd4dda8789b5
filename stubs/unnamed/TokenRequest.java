// Stand-in for com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest (scrambled name TokenRequest).
package unnamed;

/**
 * The request hash the token is bound to, and the verdicts the caller opts out of.
 */
public final class TokenRequest {
    public final String requestHash;
    public final VerdictOptions verdictOptOut;

    public TokenRequest(String requestHash, VerdictOptions verdictOptOut) {
        if (verdictOptOut == null) {
            throw new NullPointerException("Null verdictOptOut");
        }
        this.requestHash = requestHash;
        this.verdictOptOut = verdictOptOut;
    }

    @Override
    public String toString() {
        return "StandardIntegrityTokenRequest{requestHash=" + this.requestHash + ", verdictOptOut="
                + this.verdictOptOut + "}";
    }
}
