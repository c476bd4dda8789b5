// Stand-in for com.google.android.gms.common.api.Api.Client (not served here).
// Scrambled name ClientService: the client as DispatchRunnable uses it (disconnect on sign-out).
package unnamed;

/** A Play-services API client that can be told to disconnect. */
public interface ClientService extends ApiClientBase {
    /** Drops the connection; reason says why (for the log). */
    void disconnect(String reason);
}
