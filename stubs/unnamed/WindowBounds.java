// Stand-in for androidx.window.core.Bounds (scrambled name WindowBounds; the same class as Bounds2).
package unnamed;

import android.graphics.Rect;

public final class WindowBounds extends Bounds2 {
    public WindowBounds(Rect rect) {
        super(rect);
    }
}
