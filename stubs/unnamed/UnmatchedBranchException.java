// Stand-in for kotlin.NoWhenBranchMatchedException (scrambled name UnmatchedBranchException).
package unnamed;

/** Thrown by an exhaustive when that matched no branch. */
public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
    }
}
