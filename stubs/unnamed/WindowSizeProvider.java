// Stand-in for androidx.window.layout.WindowMetricsCalculator (scrambled name WindowSizeProvider).
package unnamed;

import android.content.ContextWrapper;

public interface WindowSizeProvider {
    /** computeCurrentWindowMetrics(context): the window's bounds and density. */
    WindowMetrics computeWindowSize(ContextWrapper context, DensityResolver density);
}
