// Stand-in for kotlin.jvm.internal.Intrinsics and the kotlin precondition helpers (scrambled name se).
package unnamed;

import java.io.IOException;

/**
 * R8 merged throwing helpers into this class; every static method throws.
 *
 * <p>Instances are an unrelated role R8 merged into the same name: the alignment lambda of
 * Arrangement.spacedBy, (size, layoutDirection) to the offset of the content within size.
 */
public final class se implements BinaryOperator {
    /** Which merged lambda this instance is. */
    public final int kind;

    public se(int kind) {
        this.kind = kind;
    }

    /** Centers the content: the offset is half the free size, rounded. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Math.round(((Number) size).intValue() / 2f);
    }

    /** require(...) failed. */
    public static void t(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(...) / checkNotNull(...) failed. */
    public static void h(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message + value). */
    public static void g(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** No network to open the connection on: IOException, thrown unchecked as from Kotlin. */
    public static void v(String message) {
        se.<RuntimeException>sneakyThrow(new IOException(message));
    }

    /** Exhaustive when with no matching branch. */
    public static void r() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** After a runtime error that never returns. */
    public static void n() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** A response that breaks the mobile API contract. */
    public static void w() {
        throw new CodecException();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
