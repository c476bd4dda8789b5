// Stand-in for kotlin.io.CloseableKt.closeFinally (scrambled name CloseableUtils).
package unnamed;

/** use {}'s closeFinally. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        ObjectUtils.closeWithSuppressed(resource, cause);
    }
}
