// Stand-in for the Play Core service connection manager as SwitchRunnable 4 reads it (R8 name RequestDispatcher);
// the same name also stands for Compose's RectManager as the autofill tracker reads it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Queues service requests on its handler. As Compose's RectManager (AutofillFocusTracker,
 * ComposeInternals.notifyAutofill): handler runs a callback with a node's bounds, observers holds
 * the bounds callbacks registered per node id.
 */
public class RequestDispatcher {
    public final Handler queue;
    public final NodeBounds handler = new NodeBounds();
    public final Map<Integer, Object> observers = new HashMap<>();

    /** RectList.withRect: the bounds of laid-out nodes by id. */
    public static final class NodeBounds {
        /**
         * Calls callback with the node's left, top, right and bottom when its bounds are known.
         * The stand-in layout places plain views and records no node bounds, so nothing runs.
         */
        public void post(int id, ah0 callback) {
        }
    }

    public RequestDispatcher(Looper looper) {
        this.queue = new Handler(looper);
    }
}
