// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt's state failure (scrambled name LayoutChecks).
package unnamed;

public final class LayoutChecks {
    private LayoutChecks() {
    }

    /** throwIllegalStateException(message). */
    public static void fail(String message) {
        Checks.fail(message);
    }
}
