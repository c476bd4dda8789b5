// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity, as far as the
// androidx FragmentActivity it extends: the fragment controller (z) and the fragments' lifecycle
// (A). Google sign-in itself is not available here.
package com.google.android.gms.auth.api.signin.internal;

import unnamed.ActivityHostCallbacks;
import unnamed.HostActivity;
import unnamed.LifecycleSource;
import unnamed.ObserverHost;
import unnamed.ViewController;

public class SignInHubActivity extends HostActivity implements LifecycleSource {
    /** FragmentController: host is the activity's HostCallbacks. */
    public static final class Controller {
        public final Object host;

        Controller(Object host) {
            this.host = host;
        }
    }

    public final Controller z = new Controller(new ActivityHostCallbacks(this));
    /** mFragmentLifecycleRegistry. */
    public final ObserverHost A = new ObserverHost(this);

    @Override
    public ObserverHost getLifecycle() {
        return A;
    }

    /**
     * markState(fragmentManager, CREATED): whether a fragment had to be moved down. The stand-in
     * FragmentManager keeps fragments without lifecycles, so none ever has to.
     */
    public static boolean j(ViewController fragmentManager) {
        return false;
    }
}
