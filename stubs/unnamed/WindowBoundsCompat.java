// Stand-in for androidx.window.layout.util.BoundsHelper's pre-30 implementations (scrambled name
// WindowBoundsCompat); WindowBoundsProvider does the measuring, by kind.
package unnamed;

public final class WindowBoundsCompat {
    /** API 29: the window configuration's bounds (BoundsHelperApi29Impl). */
    public static final WindowBoundsSource API_29 = WindowBoundsProvider.TYPE_TERTIARY;
    /** API 28: app bounds corrected for navigation bar and cutout (BoundsHelperApi28Impl). */
    public static final WindowBoundsSource API_28 = WindowBoundsProvider.TYPE_SECONDARY;
    /** Older: display size corrected for the navigation bar (BoundsHelperApi24Impl). */
    public static final WindowBoundsSource LEGACY = WindowBoundsProvider.TYPE_PRIMARY;

    private WindowBoundsCompat() {
    }
}
