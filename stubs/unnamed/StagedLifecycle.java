// Stand-in for com.google.android.gms.common.api.internal.LifecycleCallback (not served here).
// That is: com.google.android.gms.common.api.internal.LifecycleCallback as BundleSaveTask
// replays it (scrambled name StagedLifecycle): create, start, resume and stop (activate).
package unnamed;

import android.os.Bundle;

/** The lifecycle steps a callback can follow; each does nothing unless overridden. */
public abstract class StagedLifecycle {
    public void create(Bundle savedState) {
    }

    public void start() {
    }

    public void resume() {
    }

    /** onStop. */
    public void activate() {
    }
}
