// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException (not served here).
// Scrambled name CancelledCredentialException.
package unnamed;

/** {@link SignInCancelled} under the name JsonValidator uses. */
public final class CancelledCredentialException extends SignInCancelled {
    public CancelledCredentialException(CharSequence message) {
        super(message);
    }
}
