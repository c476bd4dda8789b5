// Stand-in for androidx.compose.ui.internal InlineClassHelper (scrambled name zn0).
package unnamed;

public final class zn0 {
    private zn0() {
    }

    /** throwIllegalArgumentException(message). */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
