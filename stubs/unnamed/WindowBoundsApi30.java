// Stand-in for androidx.window.layout.util.BoundsHelperApi30Impl (scrambled name WindowBoundsApi30).
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** From API 30 the window manager reports the current window bounds. */
public final class WindowBoundsApi30 implements WindowBoundsSource {
    public static final WindowBoundsApi30 INSTANCE = new WindowBoundsApi30();

    private WindowBoundsApi30() {
    }

    @Override
    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
