/*
 * Configures a window by passing its current layout attributes to WindowAttributesHelper.apply
 * during setupWindow.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowConfigurator extends SystemBarStyler {
  @Override
  public void setupWindow(Window window) {
    WindowManager.LayoutParams attr = window.getAttributes();
    {
      WindowAttributesHelper.apply(attr);
    }
  }
}
