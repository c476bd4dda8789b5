package ru.galbemex.app;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's Activity shadow, except that an activity of an earlier test no longer reaches the
 * main thread: its app's threads (the status retries of a main screen that stayed started, say)
 * would post work that runs while the next test's application is being made, before it exists.
 * On a device that activity's process would be gone.
 */
@Implements(Activity.class)
public class ActivityShadow extends ShadowActivity {
    private final int test = HostSetup.tests;

    @Implementation
    @Override
    protected void runOnUiThread(Runnable action) {
        if (test == HostSetup.tests) {
            super.runOnUiThread(action);
        }
    }
}
