// Stand-in for com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks (not served here).
// That is: GoogleApiClient.ConnectionCallbacks / OnConnectionFailedListener (scrambled name ClientRequest);
// the same name is also the image request JsonValidator.LoadingBox draws (hasContent, state).
package unnamed;

/**
 * Told when a Play-services client connects or fails to; nothing here connects (SignInServiceClient
 * only passes it on). As LoadingBox's image request: whether it has content to load, and its load
 * state. Nothing implements or builds either role.
 */
public abstract class ClientRequest {
    /** The request's load state, handed to the painter (LoadingBox). */
    public Object state;

    /** Whether there is anything to load; without it LoadingBox draws the empty placeholder. */
    public abstract boolean hasContent();
}
