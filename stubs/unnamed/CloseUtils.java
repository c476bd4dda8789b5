// Stand-in for kotlin.io.CloseableKt.closeFinally (scrambled name CloseUtils).
package unnamed;

/** use {}'s closeFinally. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        ObjectUtils.closeWithSuppressed(resource, cause);
    }
}
