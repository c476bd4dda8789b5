// Stand-in for kotlin.NoWhenBranchMatchedException (scrambled name UnexpectedBranchError).
package unnamed;

/** Thrown by an exhaustive when that matched no branch. */
public final class UnexpectedBranchError extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedBranchError() {
    }
}
