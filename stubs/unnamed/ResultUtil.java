// Stand-in for kotlin.Result.exceptionOrNull (scrambled name ResultUtil).
package unnamed;

/** The exception of a failed Result value, or null for a successful one. */
public final class ResultUtil {
    private ResultUtil() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof jy1 ? ((jy1) result).f : null;
    }
}
