// Stand-in for androidx.compose.runtime.ComposerKt (scrambled name kt).
package unnamed;

public final class kt {
    private kt() {
    }

    /** composeImmediateRuntimeError(message). */
    public static void b(String message) {
        // Unlike Compose's runtime, this stub throws a plain IllegalStateException instead of
        // ComposeRuntimeError.
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
