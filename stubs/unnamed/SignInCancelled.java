// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException (scrambled name SignInCancelled).
package unnamed;

/** The user closed the credential picker. */
public class SignInCancelled extends CredentialError {
    public SignInCancelled(CharSequence message) {
        super(message, "android.credentials.GetCredentialException.TYPE_USER_CANCELED");
    }
}
