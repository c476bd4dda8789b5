// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException (scrambled name CancelledCredentialException).
package unnamed;

/** {@link SignInCancelled} under the name JsonValidator uses. */
public final class CancelledCredentialException extends SignInCancelled {
    public CancelledCredentialException(CharSequence message) {
        super(message);
    }
}
