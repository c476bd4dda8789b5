// Stand-in for androidx.compose.runtime.Updater helpers and other static helpers (scrambled name bd2; an R8 merge target: other helpers add their static members here).
package unnamed;

/** Static helpers; q sets a layout node's compound key hash and runs the node check. */
public final class bd2 {
    private bd2() {
    }

    /** Updater.set(keyHash, setter) on composer, then Updater.reconcile(check) on composer2. */
    public static void q(int keyHash, SlotComposer composer, Object setter, SlotComposer composer2, Object check) {
        ed0.U(setter, composer, keyHash);
        ed0.T(composer2, check);
    }

    /** prefix + n + suffix (a string template with an int in the middle). */
    public static String g(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
