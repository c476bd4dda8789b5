// Stand-in for kotlin.Result.Failure (scrambled name CaughtFailure).
package unnamed;

/** A failed Result value (runCatching caught the exception) under another of its scrambled names. */
public final class CaughtFailure extends jy1 {
    public CaughtFailure(Throwable exception) {
        super(exception);
    }
}
