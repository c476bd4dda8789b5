// Stand-in for kotlin.AutoCloseableKt.closeFinally (scrambled name ResourceCloser).
package unnamed;

/** use {}'s closing step: closes the resource, adding a close failure to the cause if there is one. */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void closeWith(AutoCloseable resource, Throwable cause) {
        ObjectUtils.closeWithSuppressed(resource, cause);
    }
}
