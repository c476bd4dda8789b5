// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Sets the bar appearance through the platform WindowInsetsController (API 30+). */
public class WindowControllerApi30 extends WindowController {
    public final Window window;

    public WindowControllerApi30(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    /**
     * Changes only the controller's appearance; androidx Impl30 also toggles the decor view's
     * light-bar flag.
     */
    protected final void setAppearance(int mask, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? mask : 0, mask);
        }
    }
}
