// Stand-in for kotlin.Result.exceptionOrNull (scrambled name ResultErrors).
package unnamed;

/** The exception of a failed Result value, or null for a successful one. */
public final class ResultErrors {
    private ResultErrors() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof jy1 ? ((jy1) result).f : null;
    }
}
