// Stand-in for androidx.window.layout.util.BoundsHelper (scrambled name WindowBoundsSource).
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The bounds of an activity's window, measured the way the platform level allows. */
public interface WindowBoundsSource {
    Rect computeBounds(Activity activity);
}
