// Stand-in for androidx.core.view.WindowInsetsCompat (scrambled name InsetsSnapshot).
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsSnapshot extends ContextLike {
    public InsetsSnapshot(WindowInsets platform, SparseArray<InsetValues> overrides) {
        super(new InsetsSnapshotImpl(platform, overrides));
    }

    /** toWindowInsetsCompat(insets, view). */
    public static InsetsSnapshot fromWindowInsets(WindowInsets insets, View view) {
        // The view is ignored in this stub, unlike androidx, which also takes the root window
        // insets and root view bounds from an attached view.
        if (insets == null) {
            throw new NullPointerException("insets == null");
        }
        return new InsetsSnapshot(insets, new SparseArray<>());
    }
}
