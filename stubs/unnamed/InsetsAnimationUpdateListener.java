// Stand-in for the update listener WindowInsetsAnimationCompat.Impl21 puts on its animator
// (scrambled name InsetsAnimationUpdateListener).
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Collections;

/** Each frame: the animation's fraction, and the insets that far along, to the callbacks. */
public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final InsetsSnapshot target;
    public final InsetsSnapshot start;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdateListener(InsetsAnimation animation, InsetsSnapshot target, InsetsSnapshot start, int typeMask, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.setFraction(animator.getAnimatedFraction());
        InsetsSnapshot insets = ViewAnimations.interpolate(target, start, animation.getInterpolatedFraction(), typeMask);
        ViewAnimations.dispatchProgress(view, insets, Collections.singletonList(animation));
    }
}
