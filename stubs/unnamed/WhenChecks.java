// Stand-in for kotlin's exhaustive-when failure (scrambled name WhenChecks).
package unnamed;

/** A when with no matching branch. */
public final class WhenChecks {
    private WhenChecks() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
