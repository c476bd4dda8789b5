// Stand-in for androidx.compose.ui.graphics.painter.Painter (scrambled name MenuItemContent1).
package unnamed;

import android.graphics.Bitmap;

/**
 * Something an Image draws. The stand-in view shows a painter's bitmap (the project's painters
 * are bitmap painters); {@link #bitmap()} is null for a painter without one.
 */
public abstract class MenuItemContent1 {
    public abstract Bitmap bitmap();
}
