// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt (scrambled name wn0).
package unnamed;

public final class wn0 {
    private wn0() {
    }

    /** throwIllegalStateException(message). */
    public static void b(String message) {
        ValidationUtil.fail(message);
    }
}
