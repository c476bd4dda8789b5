// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual and kotlin.io.CloseableKt.closeFinally (scrambled name CoreUtils).
package unnamed;

/** Null-safe equality and use {}'s closeFinally. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        ObjectUtils.closeWithSuppressed(resource, cause);
    }
}
