// Stand-in for androidx.credentials.exceptions.GetCredentialException / CreateCredentialException (R8 name RequestFailure).
package unnamed;

/** A failed credential call and its message. */
public class RequestFailure extends Exception {
    public RequestFailure(String message) {
        super(message);
    }
}
