// Stand-in for androidx.credentials.CredentialManagerCallback (R8 name CallbackAdapter).
package unnamed;

/** Receives the outcome of one credential call: a result or an error. */
public interface CallbackAdapter {
    void onResult(Object result);

    void onError(RequestFailure failure);
}
