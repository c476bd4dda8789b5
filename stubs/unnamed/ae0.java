// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt and other static helpers (scrambled name ae0; an R8 merge target).
package unnamed;

/** updateChangedFlags as X: see BitUtils.updateChangedFlags. */
public final class ae0 {
    private ae0() {
    }

    public static int X(int flags) {
        return BitUtils.updateChangedFlags(flags);
    }
}
