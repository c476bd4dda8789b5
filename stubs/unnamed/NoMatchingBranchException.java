// Stand-in for kotlin.NoWhenBranchMatchedException (scrambled name NoMatchingBranchException).
package unnamed;

/** Thrown by an exhaustive when that matched no branch. */
public final class NoMatchingBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoMatchingBranchException() {
    }
}
