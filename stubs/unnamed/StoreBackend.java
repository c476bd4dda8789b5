// Stand-in for the Play Integrity service binding (not served here).
// Scrambled name StoreBackend): which service the
// integrity client would bind.
package unnamed;

public final class StoreBackend {
    public final String action;
    public final String packageName;

    public StoreBackend(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }
}
