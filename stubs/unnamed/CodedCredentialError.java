// Stand-in for androidx.credentials.exceptions.GetCredentialException (not served here).
// That is: androidx.credentials GetCredentialException subclasses by code (scrambled name CodedCredentialError).
package unnamed;

/** {@link CredentialError} by code, as NullSentinel.toCredentialError builds it. */
public final class CodedCredentialError extends CredentialError {
    public CodedCredentialError(CharSequence message, int code) {
        super(message, code);
    }
}
