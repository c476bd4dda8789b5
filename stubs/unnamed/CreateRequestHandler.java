// Stand-in for androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController (R8 name CreateRequestHandler).
package unnamed;

/** Runs one create-credential call and reports to the caller's callback. */
public class CreateRequestHandler {
    private final ResultCallback callback;

    public CreateRequestHandler(ResultCallback callback) {
        this.callback = callback;
    }

    /** The caller's callback (a CredentialManagerCallback). */
    public final ResultCallback callback() {
        return this.callback;
    }
}
