// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt (scrambled name PathFactory).
package unnamed;

import android.graphics.Path;

public final class PathFactory {
    private PathFactory() {
    }

    /** A new empty path. */
    public static AndroidPath create() {
        return new AndroidPath(new Path());
    }
}
