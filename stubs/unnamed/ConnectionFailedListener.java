// Stand-in for com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener (not served here).
// Scrambled name ConnectionFailedListener (JsonValidator.buildClient). Callers use no member of it.
package unnamed;

/** Told when a Play-services client fails to connect. */
public interface ConnectionFailedListener {
}
