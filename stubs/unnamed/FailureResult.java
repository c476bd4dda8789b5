// Stand-in for kotlin.Result.Failure (scrambled name FailureResult).
package unnamed;

/** A failed Result value under another of its scrambled names. */
public final class FailureResult extends jy1 {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
