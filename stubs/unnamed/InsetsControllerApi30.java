// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (scrambled name
// InsetsControllerApi30).
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** Light bars through the platform insets controller, with the matching system UI flags. */
public class InsetsControllerApi30 extends InsetsController {
    public final Window window;
    public final WindowInsetsController controller;

    public InsetsControllerApi30(Window window) {
        this.window = window;
        this.controller = window.getInsetsController();
    }

    @Override
    public void setVisibleState(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setEnabledState(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /** Api 35 keeps only the controller's appearance. */
    protected void setFlag(int flag, boolean set) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(set ? flags | flag : flags & ~flag);
    }
}
