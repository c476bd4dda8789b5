// Stand-in for kotlin.NoWhenBranchMatchedException (scrambled name NoBranchMatchedError).
package unnamed;

/** Thrown by an exhaustive when that matched no branch. */
public final class NoBranchMatchedError extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedError() {
    }
}
