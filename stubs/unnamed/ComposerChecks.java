// Stand-in for androidx.compose.runtime's composeImmediateRuntimeError (scrambled name ComposerChecks).
package unnamed;

/** The throwing half of the runtime's internal checks. */
public final class ComposerChecks {
    private ComposerChecks() {
    }

    public static void fail(String message) {
        kt.b(message);
    }
}
