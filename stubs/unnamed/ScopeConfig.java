// Stand-in for com.google.android.gms.common.api.Api.ClientKey (not served here).
// Scrambled name ScopeConfig.
package unnamed;

/** The key an API's client is registered under; kind is the merged-class id. */
public final class ScopeConfig {
    public final int kind;

    public ScopeConfig(int kind) {
        this.kind = kind;
    }
}
