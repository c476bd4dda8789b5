// Stand-in for androidx.credentials.exceptions.GetCredentialUnsupportedException (not served here).
// Scrambled name UnsupportedCredentialException.
package unnamed;

public final class UnsupportedCredentialException extends CredentialError {
    public UnsupportedCredentialException(CharSequence message) {
        super(message, "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION");
    }
}
