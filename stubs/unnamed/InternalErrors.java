// Stand-in for kotlin's error() (scrambled name InternalErrors).
package unnamed;

/** error(message). */
public final class InternalErrors {
    private InternalErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
