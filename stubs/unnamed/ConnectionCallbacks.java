// Stand-in for com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks (not served here).
// Scrambled name ConnectionCallbacks (JsonValidator.buildClient). Callers use no member of it.
package unnamed;

/** Told when a Play-services client connects; nothing here connects. */
public interface ConnectionCallbacks {
}
