// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Callback (scrambled name
// InsetsAnimationCallback).
package unnamed;

import java.util.List;

/**
 * Told of insets animations on its view. appliedInsets are the insets last dispatched with a
 * prepare, so the same insets arriving again start no animation. dispatchMode 0 stops the calls
 * at this view; 1 continues to the children.
 */
public abstract class InsetsAnimationCallback {
    public final int dispatchMode;
    public InsetsSnapshot appliedInsets;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimation animation) {
    }

    /** The bounds the animation moves within; returned as given by default. */
    public ConfigurableHandler onStart(InsetsAnimation animation, ConfigurableHandler bounds) {
        return bounds;
    }

    public abstract InsetsSnapshot onProgress(InsetsSnapshot insets, List<InsetsAnimation> runningAnimations);

    public void onEnd(InsetsAnimation animation) {
    }
}
