// Stand-in for androidx.credentials.GetCredentialResponse (scrambled name CredentialResult).
package unnamed;

/** The answer of a successful credential request: the credential the user chose. */
public final class CredentialResult {
    public final CredentialData credential;

    public CredentialResult(CredentialData credential) {
        this.credential = credential;
    }
}
