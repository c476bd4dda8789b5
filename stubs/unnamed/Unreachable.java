// Stand-in for kotlin's exhaustive-when failure (scrambled name Unreachable).
package unnamed;

/** A when with no matching branch. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
