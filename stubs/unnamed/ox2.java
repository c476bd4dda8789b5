// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (scrambled name ox2).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * The window insets of one view, shared by the compositions hosted in it (w keeps one per view).
 * While at least one composition uses it, it listens to the view's insets and keeps the latest.
 */
public final class ox2 {
    public static final WeakHashMap<View, ox2> w = new WeakHashMap<>();

    public final View view;
    public volatile WindowInsets insets;
    private int accessors;

    public ox2(View view) {
        this.view = view;
    }

    /** A composition starts using the holder; the first one starts listening on the view. */
    public void incrementAccessors(View view) {
        if (accessors++ == 0) {
            view.setOnApplyWindowInsetsListener((v, windowInsets) -> {
                insets = windowInsets;
                return v.onApplyWindowInsets(windowInsets);
            });
            view.requestApplyInsets();
        }
    }

    /** A composition stops using the holder; the last one stops listening. */
    public void decrementAccessors(View view) {
        if (--accessors == 0) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }
}
