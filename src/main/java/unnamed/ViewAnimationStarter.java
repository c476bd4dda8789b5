/*
 * Runnable that applies an insets animation state and config to a view, then starts the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationStarter implements Runnable {
    public final View view;
    public final InsetsAnimation state;
    public final ConfigurableHandler config;
    public final ValueAnimator animator;

    public ViewAnimationStarter(View view, InsetsAnimation state, ConfigurableHandler config, ValueAnimator animator) {
        this.view = view;
        this.state = state;
        this.config = config;
        this.animator = animator;
    }

    @Override
    public final void run() {
        // applyTo runs first, so anything it sets on the view is in place when start is called.
        ViewAnimations.applyTo(this.view, this.state, this.config);
        this.animator.start();
    }
}
