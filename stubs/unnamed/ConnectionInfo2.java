// Stand-in for com.google.android.gms.common.api.internal.GoogleApiManager's per-client holder
// (zabq; not served here). Scrambled name ConnectionInfo2: ApiResultCallback and RemoteCallback run
// calls on its client, CallbackTask2 reports a suspension (handle), DispatchRunnable kind 5 a
// connection (refresh) and kind 6 a sign-out, and AvailabilityReporter counts its calls.
package unnamed;

/** One API client as the API manager keeps it, with its connection callbacks. */
public final class ConnectionInfo2 implements ConnectionCallbacks, ConnectionFailedListener {
    public final ClientService client;
    /** How many calls ran on this client (AvailabilityReporter compares it with a limit). */
    public int callCount;
    /** Whether the client is connected now. */
    public boolean connected;

    public ConnectionInfo2(ClientService client) {
        this.client = client;
    }

    /** The client's connection was suspended with the given cause. */
    public void handle(int cause) {
        this.connected = false;
    }

    /** The client connected. */
    public void refresh() {
        this.connected = true;
    }
}
