// Stand-in for androidx.credentials.exceptions.GetCredentialException (not served here).
// That is: androidx.credentials GetCredentialException subclasses (by code) and
// GetCredentialCustomException (by type) (scrambled name GenericCredentialException).
package unnamed;

public final class GenericCredentialException extends CredentialError {
    public GenericCredentialException(CharSequence message, int code) {
        super(message, code);
    }

    public GenericCredentialException(CharSequence message, String type) {
        super(message, type);
    }
}
