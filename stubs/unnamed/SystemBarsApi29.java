// Stand-in for androidx.activity.EdgeToEdgeApi29 (scrambled name SystemBarsApi29).
package unnamed;

import android.view.View;
import android.view.Window;

/** As on API 28; the system forces no contrast behind the status bar. */
public class SystemBarsApi29 extends WindowConfigurator {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDarkContent, boolean navigationBarDarkContent) {
        super.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarDarkContent, navigationBarDarkContent);
        window.setStatusBarContrastEnforced(false);
        // Styles made by auto() follow the system theme, for which the system keeps its contrast.
        window.setNavigationBarContrastEnforced(true);
    }
}
