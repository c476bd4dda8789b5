// Stand-in for the Kotlin exhaustive-when guard (throws kotlin.NoWhenBranchMatchedException).
package unnamed;

public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
