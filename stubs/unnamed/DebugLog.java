// Stand-in for kotlin's runCatching failure branch (scrambled name DebugLog): a caught Throwable becomes a Result.Failure.
package unnamed;

/** Wraps a caught failure as kotlin would in Result.failure; the callers drop it. */
public final class DebugLog {
    private DebugLog() {
    }

    public static jy1 wrapFailure(Throwable failure) {
        return new jy1(failure);
    }
}
