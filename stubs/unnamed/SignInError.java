// Stand-in for androidx.credentials.exceptions.GetCredentialException (scrambled name SignInError).
package unnamed;

/**
 * A failed credential request: its type (one of the GetCredentialException TYPE_ strings) and
 * message. The int form takes the framework's error code: 1 interrupted, 2 provider configuration,
 * 3 unknown, 4 no credential.
 */
public class SignInError extends Exception {
    public final String type;
    public final CharSequence errorMessage;

    public SignInError(String message, int code) {
        this(message, typeOf(code));
    }

    protected SignInError(CharSequence message, String type) {
        super(message != null ? message.toString() : null);
        this.type = type;
        this.errorMessage = message;
    }

    private static String typeOf(int code) {
        switch (code) {
            case 1:
                return "android.credentials.GetCredentialException.TYPE_INTERRUPTED";
            case 2:
                return "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION";
            case 4:
                return "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL";
            default:
                return "android.credentials.GetCredentialException.TYPE_UNKNOWN";
        }
    }
}
