// Stand-in for androidx.core.view.OneShotPreDrawListener (scrambled name PreDrawOnceListener).
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs its action before the view's next draw, then removes itself (also on detach). */
public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable action;
    private ViewTreeObserver observer;

    /**
     * Unlike OneShotPreDrawListener.add, it registers no pre-draw or attach listener, so the
     * action runs only if added elsewhere.
     */
    public PreDrawOnceListener(View view, Runnable action) {
        this.view = view;
        this.action = action;
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public boolean onPreDraw() {
        removeListener();
        action.run();
        return true;
    }

    public void removeListener() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListener();
    }
}
