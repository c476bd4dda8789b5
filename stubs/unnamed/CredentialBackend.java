// Stand-in for androidx.credentials.CredentialProvider (not served here).
// That is: androidx.credentials.CredentialProvider as MainActivity spells it (scrambled name CredentialBackend).
package unnamed;

/** A provider that answers credential requests; the members are those of {@link CredentialProvider}. */
public interface CredentialBackend extends CredentialProvider {
}
