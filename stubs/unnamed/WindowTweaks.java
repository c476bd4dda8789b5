// Stand-in for androidx.core.view.WindowCompat contrast helpers (scrambled name WindowTweaks).
package unnamed;

import android.view.Window;

/** API 29+: the system draws no contrast scrim behind the bars, so the window background shows. */
public final class WindowTweaks {
    private WindowTweaks() {
    }

    public static void apply(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
