// Stand-in for kotlin.jvm.internal.Intrinsics, the precondition helpers and ResultKt.createFailure (scrambled name Failures).
package unnamed;

import java.io.IOException;

/** Throwing helpers R8 merged into one class, plus Result's failure wrapper. */
public final class Failures {
    private Failures() {
    }

    /** Wraps a caught throwable as a failed Result value. */
    public static Object of(Throwable exception) {
        return new ResultFailure(exception);
    }

    /** ContractDecoder's contract rejection. */
    public static void fail() {
        throw new CodecException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A rejected tunnel-control exchange: IOException, thrown unchecked as from Kotlin. */
    public static void reject(String message) {
        Failures.<RuntimeException>sneakyThrow(new IOException(message));
    }

    /** ViewModel factories: the model class could not be instantiated. */
    public static void instantiationFailed(String prefix, Class modelClass, Exception cause) {
        throw new RuntimeException(prefix + modelClass, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
