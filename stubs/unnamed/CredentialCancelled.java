// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException (not served here).
// Scrambled name CredentialCancelled.
package unnamed;

/** {@link SignInCancelled} under the name NullSentinel uses. */
public final class CredentialCancelled extends SignInCancelled {
    public CredentialCancelled(CharSequence message) {
        super(message);
    }
}
