// Stand-in for androidx.activity.EdgeToEdgeApi28's cutout adjustment (scrambled name
// WindowAttributesHelper).
package unnamed;

import android.view.WindowManager;

public final class WindowAttributesHelper {
    private WindowAttributesHelper() {
    }

    /** Lays the window out into the short-edge display cutouts. */
    public static void apply(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
