// Stand-in for com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks (not served here).
// That is: GoogleApiClient.ConnectionCallbacks / OnConnectionFailedListener (scrambled name ClientRequest).
package unnamed;

/** Told when a Play-services client connects or fails to; nothing here connects. */
public interface ClientRequest {
}
