/*
 * Styles the status and navigation bars of a window. applyStyle picks each bar's dark or light
 * colour from its BarStyle according to the matching flag. It then chooses an insets controller by
 * SDK level (35 and up, 30 and up, or older) and passes it the inverted flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler {
    public void setupWindow(Window window) {
        // Base implementation does nothing
    }

    public void applyStyle(
            BarStyle statusBarStyle,
            BarStyle navigationBarStyle,
            Window window,
            View view,
            boolean statusBarDarkContent,
            boolean navigationBarDarkContent
    ) {
        // Each getClass() call throws NullPointerException for a null argument before the window
        // is touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();

        IoUtils.configure(window, false);
        window.setStatusBarColor(statusBarDarkContent ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navigationBarDarkContent ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);

        InsetsController controller;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            controller = new InsetsControllerApi35(window);
        } else if (sdk >= 30) {
            controller = new InsetsControllerApi30(window);
        } else {
            controller = new InsetsControllerLegacy(window);
        }
        // The flags are inverted: statusBarDarkContent true passes false to setVisibleState.
        controller.setVisibleState(!statusBarDarkContent);
        controller.setEnabledState(!navigationBarDarkContent);
    }
}
