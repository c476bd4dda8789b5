// Stand-in for GoogleApiClient.ConnectionCallbacks / OnConnectionFailedListener (scrambled name ClientRequest).
package unnamed;

/** Told when a Play-services client connects or fails to; nothing here connects. */
public interface ClientRequest {
}
