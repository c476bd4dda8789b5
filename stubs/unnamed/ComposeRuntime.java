// Stand-in for androidx.compose.runtime.ComposerKt's composeRuntimeError (scrambled holder name ComposeRuntime).
package unnamed;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** composeRuntimeError(message): an internal error of the runtime. */
    public static void fail(String message) {
        Debug.error(message);
    }
}
