// Stand-in for the platform call WindowInsetsCompat.BuilderImpl30 makes (scrambled name
// ResultDispatcher).
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class ResultDispatcher {
    private ResultDispatcher() {
    }

    /** builder.setInsets(platformType, insets). */
    public static WindowInsets.Builder apply(WindowInsets.Builder builder, int platformType, Insets insets) {
        return builder.setInsets(platformType, insets);
    }
}
