// Stand-in for kotlin.Result.Failure (scrambled name FailedResult).
package unnamed;

/** A failed Result value under another of its scrambled names. */
public final class FailedResult extends jy1 {
    public FailedResult(Throwable exception) {
        super(exception);
    }
}
