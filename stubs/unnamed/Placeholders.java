// Stand-in for coil's EmptyPainter (scrambled name Placeholders): the painter shown for an image request
// without content.
package unnamed;

import android.graphics.Bitmap;

public final class Placeholders {
    private Placeholders() {
    }

    /** Draws nothing and has no intrinsic size: no bitmap. */
    public static final MenuItemContent1 EMPTY = new MenuItemContent1() {
        @Override
        public Bitmap bitmap() {
            return null;
        }

        @Override
        public String toString() {
            return "EmptyPainter";
        }
    };
}
