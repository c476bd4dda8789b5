// Stand-in for androidx.credentials.CredentialManagerCallback (not served here).
// R8 name gy.
package unnamed;

/**
 * Receives the outcome of a credential request: the response (onResult, spelled
 * onCredentialReceived here) or a GetCredentialException (onError, spelled onSignInFailure).
 */
public interface gy {
    void onCredentialReceived(Object result);

    void onSignInFailure(Object error);
}
