// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl26.
package unnamed;

import android.view.View;
import android.view.Window;

/** Sets the bar appearance through the decor view's system UI flags (before API 30). */
public final class WindowControllerLegacy extends WindowController {
    public final Window window;

    public WindowControllerLegacy(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    /**
     * Only flips the flag; androidx also clears translucent-bar and sets bar-background window
     * flags when light.
     */
    @SuppressWarnings("deprecation")
    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
