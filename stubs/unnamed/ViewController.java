// Stand-in for androidx.fragment.app.FragmentManager (scrambled name ViewController).
package unnamed;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;

/** Queued fragment actions run by executePending; permission requests waiting for results. */
public class ViewController {
    public final ArrayDeque pendingPermissionRequests = new ArrayDeque();
    public final FragmentStore fragmentStore = new FragmentStore();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /** execPendingActions(allowStateLoss): runs what is queued; true when anything ran. */
    public boolean executePending(boolean allowStateLoss) {
        boolean didSomething = false;
        while (!pendingActions.isEmpty()) {
            ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
            pendingActions.clear();
            for (Runnable action : actions) {
                action.run();
            }
            didSomething = true;
        }
        return didSomething;
    }

    /** Runs pending actions first; no fragments are held, so the state is an empty bundle. */
    public Bundle saveState() {
        executePending(true);
        return new Bundle();
    }
}
