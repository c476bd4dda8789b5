// Stand-in for androidx.compose.ui.graphics.CanvasUtils.enableZ (scrambled name CanvasCompat).
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

/** Turns Z reordering (elevation shadows drawn in order) on or off on a platform canvas. */
public final class CanvasCompat {
    private CanvasCompat() {
    }

    public static void setZEnabled(Canvas canvas, boolean enable) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (enable) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        }
    }
}
