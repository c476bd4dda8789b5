// Stand-in for com.google.android.gms.common.api.internal.LifecycleCallback (not served here).
// Scrambled name LifecycleCallback.
package unnamed;

import android.content.Intent;

/**
 * A callback registered on a lifecycle fragment under a name: it follows the host's start,
 * resume and stop, and sees its activity results.
 */
public abstract class LifecycleCallback extends StagedLifecycle {
    public void onStart() {
        start();
    }

    public void onResume() {
        resume();
    }

    public void onStop() {
        activate();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
