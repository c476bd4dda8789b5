// Stand-in for com.google.android.gms.common.api.internal.zabp (BaseGmsClient.SignOutCallbacks of one
// API client; not served here): DispatchRunnable kind 6 disconnects the client it holds.
package unnamed;

/** The API client holder whose client is disconnected once it signed out. */
public final class SignOutRelay {
    public final ConnectionInfo2 value;

    public SignOutRelay(ConnectionInfo2 value) {
        this.value = value;
    }
}
