// Stand-in for Compose's precondition helpers (throwIllegalStateException) (scrambled name ValidationUtil).
package unnamed;

/** Throwing helpers; every method throws IllegalStateException with the message. */
public final class ValidationUtil {
    private ValidationUtil() {
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** requirePrecondition's failure (throwIllegalArgumentException): IllegalArgumentException with the message. */
    public static void reportError(String message) {
        Checks.throwIllegalArgument(message);
    }
}
