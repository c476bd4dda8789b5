// Stand-in for androidx.compose.runtime's precondition throw helpers (scrambled name Validator).
package unnamed;

public final class Validator {
    private Validator() {
    }

    /** throwIllegalArgumentException(message). */
    public static void throwIllegalArgument(String message) {
        Checks.throwIllegalArgument(message);
    }
}
