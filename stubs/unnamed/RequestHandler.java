// Stand-in for androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController (R8 name RequestHandler).
package unnamed;

/** Runs one get-credential call and reports to the caller's callback. */
public class RequestHandler {
    private final ResultCallback callback;

    public RequestHandler(ResultCallback callback) {
        this.callback = callback;
    }

    /** The caller's callback (a CredentialManagerCallback). */
    public final ResultCallback callback() {
        return this.callback;
    }
}
