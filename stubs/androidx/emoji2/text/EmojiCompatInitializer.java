// Stand-in for androidx.emoji2.text.EmojiCompatInitializer.
package androidx.emoji2.text;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import unnamed.ComponentInitializer;
import unnamed.EmojiInitListener;
import unnamed.EmojiManager;
import unnamed.LifecycleEvent;
import unnamed.LifecycleSource;
import unnamed.ObserverHost;

/**
 * Startup component: sets up EmojiCompat and loads its metadata 500 ms after the first activity
 * of the process resumes (EmojiInitListener).
 */
public class EmojiCompatInitializer implements ComponentInitializer {
    @Override
    public Boolean create(Context context) {
        EmojiManager.init(context);
        delayUntilFirstResume(context);
        return Boolean.TRUE;
    }

    /** The process lifecycle (ProcessLifecycleOwner's role): resumed while any activity is. */
    void delayUntilFirstResume(Context context) {
        Application application = (Application) context.getApplicationContext();
        ProcessLifecycle process = new ProcessLifecycle();
        application.registerActivityLifecycleCallbacks(process);
        process.lifecycle.addObserver(new EmojiInitListener(this, process.lifecycle));
    }

    @Override
    public List dependencies() {
        // The library lists ProcessLifecycleInitializer here so that AppInitializer runs it first;
        // this stub lists nothing and instead builds its own process lifecycle.
        return Collections.emptyList();
    }

    private static final class ProcessLifecycle implements LifecycleSource, Application.ActivityLifecycleCallbacks {
        final ObserverHost lifecycle = new ObserverHost(this);
        private int started;
        private int resumed;

        ProcessLifecycle() {
            lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
        }

        @Override
        public ObserverHost getLifecycle() {
            return lifecycle;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (++started == 1) {
                lifecycle.handleEvent(LifecycleEvent.ON_START);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (++resumed == 1) {
                lifecycle.handleEvent(LifecycleEvent.ON_RESUME);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // ON_PAUSE, and ON_STOP below, go out as soon as the last activity pauses or stops,
            // whereas ProcessLifecycleOwner waits 700 ms so that a configuration change does not
            // pause the process.
            if (resumed > 0 && --resumed == 0) {
                lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0 && --started == 0) {
                lifecycle.handleEvent(LifecycleEvent.ON_STOP);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
