// Stand-in for kotlin's exhaustive-when failure (scrambled name WhenBranches).
package unnamed;

/** A when with no matching branch. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
