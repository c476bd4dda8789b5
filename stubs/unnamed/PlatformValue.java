// Stand-in for androidx.compose.ui.text.PlatformSpanStyle (scrambled name PlatformValue).
package unnamed;

/** The Android part of a span style; it holds nothing on Android. */
public final class PlatformValue {
    /** PlatformSpanStyle.Default. */
    public static final PlatformValue DEFAULT = new PlatformValue();

    private PlatformValue() {
    }
}
