// Stand-in for kotlin.jvm.internal.Intrinsics and the kotlin precondition helpers (require, check, error, when) (scrambled name Preconditions).
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * R8 moved the throwing halves of require/check/error/when and of a few app-level "reject"
 * helpers into this class. Every static method throws; callers follow each call with a return
 * or throw null only to satisfy the Java compiler.
 *
 * <p>Instances are an unrelated role R8 merged into the same name: the alignment lambda of
 * Arrangement.spacedBy, (size, layoutDirection) to the offset of the content within size.
 */
public final class Preconditions implements BinaryOperator {
    /** Which merged lambda this instance is. */
    public final int kind;

    public Preconditions(int kind) {
        this.kind = kind;
    }

    /** Centers the content: the offset is half the free size, rounded. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Math.round(((Number) size).intValue() / 2f);
    }

    // require(...) failures: IllegalArgumentException.

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** ZXing's bare "throw IllegalArgumentException()" (negative degree and the like). */
    public static void failUnexpected() {
        throw new IllegalArgumentException();
    }

    // check(...) and error(...) failures: IllegalStateException.

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static void failCheck() {
        throw new IllegalStateException("Check failed.");
    }

    // Exhaustive when with no matching branch.

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void r() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** After a runtime error that never returns (Compose's composeImmediateRuntimeError). */
    public static void failUnreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    // The app codecs' contract rejection.

    /** A body that breaks the mobile API contract (ConversationCodec, RouteDiscoveryCodec, SessionJsonCodec). */
    public static void fail() {
        throw new CodecException();
    }

    /** OrderParser's contract rejection. */
    public static void reject() {
        throw new CodecException();
    }

    /** ProtocolMessages' contract rejection. */
    public static void contractViolation() {
        throw new CodecException();
    }

    // Others.

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** A resource R8's close() backport does not know how to close. */
    public static void unsupported() {
        throw new IllegalArgumentException();
    }

    /** ViewModel factories: the model class could not be instantiated. */
    public static void failToCreate(String prefix, Class modelClass, Exception cause) {
        throw new RuntimeException(prefix + modelClass, cause);
    }

    /** A rejected transport reply: an IOException, thrown unchecked as Kotlin code would. */
    public static void failWith(String message) {
        Preconditions.<RuntimeException>sneakyThrow(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
