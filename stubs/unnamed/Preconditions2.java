// Stand-in for the kotlin/Compose precondition helpers (require, check) (scrambled name Preconditions2).
package unnamed;

/** Throwing helpers R8 merged into one class; every method throws. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failRange(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
