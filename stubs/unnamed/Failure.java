// Stand-in for kotlin.Result.Failure (scrambled name Failure).
package unnamed;

/** A failed Result value under another of its scrambled names. */
public final class Failure extends jy1 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
