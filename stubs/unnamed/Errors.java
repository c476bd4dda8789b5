// Stand-in for the kotlin precondition helpers (require, error, when) (scrambled name Errors).
package unnamed;

/** Throwing helpers R8 merged into one class; every method throws. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    /** error(prefix + value + suffix). */
    public static void stateErrorAround(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
