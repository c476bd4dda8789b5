// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35.
package unnamed;

import android.view.Window;

/** API 35 behaves as API 30 for the bar appearance. */
public final class WindowControllerApi35 extends WindowControllerApi30 {
    public WindowControllerApi35(Window window) {
        super(window);
    }
}
