// Stand-in for kotlin.Result.exceptionOrNull (scrambled name FailureCheck).
package unnamed;

/** The exception of a failed Result value, or null for a successful one. */
public final class FailureCheck {
    private FailureCheck() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof jy1 ? ((jy1) result).f : null;
    }

    public static Throwable getFailure(Object result) {
        return result instanceof jy1 ? ((jy1) result).f : null;
    }
}
