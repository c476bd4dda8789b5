// Stand-in for com.google.android.gms.common.api.GoogleApiClient (not served here).
// Scrambled name ClientContext.
package unnamed;

/** The client a pending result belongs to; nothing here connects one. */
public abstract class ClientContext {
}
