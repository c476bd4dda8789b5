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
}
