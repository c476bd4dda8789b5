// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl21's static helpers (scrambled
// name ViewAnimations).
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

/** Dispatches an insets animation's prepare, start, progress and end down a view tree. */
public final class ViewAnimations {
    /** The IME coming in (its insets grow). */
    public static final Interpolator IME_GROW_INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);
    /** The IME going away (fast out, linear in). */
    public static final Interpolator IME_SHRINK_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 1f, 1f);
    public static final Interpolator SYSTEM_GROW_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final Interpolator SYSTEM_SHRINK_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    private ViewAnimations() {
    }

    /** The callback set on view: the one its insets listener (a WindowInsetsSynchronizer) carries. */
    public static InsetsAnimationCallback getCallback(View view) {
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        return listener instanceof WindowInsetsSynchronizer ? ((WindowInsetsSynchronizer) listener).initialState : null;
    }

    public static void dispatchPrepare(View view, InsetsAnimation animation, InsetsSnapshot insets, boolean stopDispatch) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.appliedInsets = insets;
            if (!stopDispatch) {
                callback.onPrepare(animation);
                stopDispatch = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    /** dispatchOnStart. */
    public static void applyTo(View view, InsetsAnimation animation, ConfigurableHandler bounds) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTo(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsSnapshot insets, List<InsetsAnimation> running) {
        InsetsAnimationCallback callback = getCallback(view);
        InsetsSnapshot current = insets;
        if (callback != null) {
            current = callback.onProgress(insets, running);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), current, running);
            }
        }
    }

    public static void dispatchEnd(View view, InsetsAnimation animation) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i), animation);
            }
        }
    }

    /**
     * The insets part way from start to target: the animated types move by fraction, the others
     * are the target's.
     */
    public static InsetsSnapshot interpolate(InsetsSnapshot target, InsetsSnapshot start, float fraction, int typeMask) {
        InsetsBuilderBase builder = new InsetsBuilderBase(target);
        for (int type = 1; type <= 512; type <<= 1) {
            InsetValues end = target.impl.getInsets(type);
            if ((typeMask & type) == 0) {
                builder.overrides.put(type, end);
                continue;
            }
            InsetValues from = start.impl.getInsets(type);
            builder.overrides.put(type, InsetValues.of(
                    Math.max(0, end.left - (int) ((end.left - from.left) * (1f - fraction) + 0.5f)),
                    Math.max(0, end.top - (int) ((end.top - from.top) * (1f - fraction) + 0.5f)),
                    Math.max(0, end.right - (int) ((end.right - from.right) * (1f - fraction) + 0.5f)),
                    Math.max(0, end.bottom - (int) ((end.bottom - from.bottom) * (1f - fraction) + 0.5f))));
        }
        return builder.build();
    }
}
