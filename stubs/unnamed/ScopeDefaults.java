// Stand-in for the Play Integrity component's fixed binding (not served here).
// Scrambled name ScopeDefaults.
package unnamed;

public final class ScopeDefaults {
    /** The Play Store integrity service. */
    public static final StoreBackend MAIN = new StoreBackend(
            "com.google.android.play.core.integrity.BIND_INTEGRITY_SERVICE", "com.android.vending");

    private ScopeDefaults() {
    }
}
