// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (scrambled name Key).
package unnamed;

/** updateChangedFlags as toKey: see BitUtils.updateChangedFlags. */
public final class Key {
    private Key() {
    }

    public static int toKey(int flags) {
        return BitUtils.updateChangedFlags(flags);
    }
}
