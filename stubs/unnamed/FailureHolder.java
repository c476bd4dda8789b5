// Stand-in for kotlin.Result.Failure (scrambled name FailureHolder).
package unnamed;

/** A failed Result value under another of its scrambled names. */
public final class FailureHolder extends jy1 {
    public FailureHolder(Throwable exception) {
        super(exception);
    }
}
