// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (scrambled name ChangedFlags).
package unnamed;

/** updateChangedFlags as update: see BitUtils.updateChangedFlags. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return BitUtils.updateChangedFlags(flags);
    }
}
