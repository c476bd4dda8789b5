/*
 * Runnable that replays lifecycle stages on a target up to the stage recorded in the shared state.
 * It calls create when the stage is above zero, then start, resume and activate as the stage
 * reaches 2, 3 and 4. For example a stage of 3 calls create, start and resume but not activate.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSaveTask implements Runnable {
    public final StagedLifecycle target;
    public final String key;
    public final ArrayBuilder state;

    public BundleSaveTask(ArrayBuilder arrayBuilder, StagedLifecycle target, String key) {
        this.target = target;
        this.key = key;
        this.state = arrayBuilder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayBuilder arrayBuilder = this.state;
        int stage = arrayBuilder.state;
        StagedLifecycle target = this.target;
        if (stage > 0) {
            Bundle bundle = (Bundle) arrayBuilder.savedState;
            target.create(bundle != null ? bundle.getBundle(this.key) : null);
        }
        if (arrayBuilder.state >= 2) {
            target.start();
        }
        if (arrayBuilder.state >= 3) {
            target.resume();
        }
        if (arrayBuilder.state >= 4) {
            target.activate();
        }
    }
}
