// Stand-in for androidx.credentials.GetCredentialRequest (not served here).
// Scrambled name CredentialQuery.
package unnamed;

import java.util.List;

/** The options of one credential request; at least one option is required. */
public final class CredentialQuery {
    public final List credentialOptions;

    public CredentialQuery(List credentialOptions) {
        if (credentialOptions.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
        this.credentialOptions = credentialOptions;
    }
}
