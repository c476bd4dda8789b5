// Stand-in for com.google.android.gms.common.api.Api.Client (not served here).
// Scrambled name ApiClientBase.
package unnamed;

/** A connected Play-services API client; the calls here need no member of it. */
public interface ApiClientBase {
}
