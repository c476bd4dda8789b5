// Stand-in for androidx.credentials.exceptions.GetCredentialException (not served here).
// That is: androidx.credentials.exceptions.GetCredentialException subclasses R8 merged under
// one name (scrambled name CredentialError).
package unnamed;

/**
 * A credential failure of a known code (1 interrupted, 2 provider configuration, 3 unknown, 4 no
 * credential) or of a given type string.
 */
public class CredentialError extends SignInError {
    public CredentialError(CharSequence message, int code) {
        super(message != null ? message.toString() : null, code);
    }

    public CredentialError(CharSequence message, String type) {
        super(message, type);
    }
}
