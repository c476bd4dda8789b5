// Stand-in for androidx.core.view.ViewCompat.getRootWindowInsets (scrambled name RootInsets).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsets {
    private RootInsets() {
    }

    /** The insets dispatched to the view's hierarchy root, or null before it is attached. */
    public static InsetsSnapshot get(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : InsetsSnapshot.fromWindowInsets(insets, view);
    }
}
