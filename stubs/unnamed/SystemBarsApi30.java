// Stand-in for androidx.activity.EdgeToEdgeApi30 (scrambled name SystemBarsApi30).
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** From API 30 the content is laid out under the display cutout on every side. */
public class SystemBarsApi30 extends SystemBarsApi29 {
    @Override
    public void setupWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        attributes.layoutInDisplayCutoutMode = 3;
        window.setAttributes(attributes);
    }
}
