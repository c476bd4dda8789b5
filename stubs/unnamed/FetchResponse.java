// Stand-in for androidx.credentials.GetCredentialResponse (R8 name FetchResponse).
package unnamed;

/** The credential a get call returned. */
public final class FetchResponse {
    public final Object credential;

    public FetchResponse(Object credential) {
        this.credential = credential;
    }
}
