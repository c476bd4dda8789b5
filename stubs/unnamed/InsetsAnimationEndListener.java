// Stand-in for the end listener WindowInsetsAnimationCompat.Impl21 puts on its animator
// (scrambled name InsetsAnimationEndListener).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InsetsAnimationEndListener extends AnimatorListenerAdapter {
    public final InsetsAnimation animation;
    public final View view;

    public InsetsAnimationEndListener(InsetsAnimation animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setFraction(1f);
        ViewAnimations.dispatchEnd(view, animation);
    }
}
