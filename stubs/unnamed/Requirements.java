// Stand-in for the kotlin precondition helpers (require, check) (scrambled name Requirements).
package unnamed;

/** Throwing helpers R8 merged into one class. Every method throws. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A request body that cannot be built under the API contract (SessionConfig). */
    public static void failRequirement() {
        throw new CodecException();
    }

    /** A request body that cannot be built under the API contract (InstallationRequester). */
    public static void failUnexpected() {
        throw new CodecException();
    }
}
