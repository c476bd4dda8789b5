// Stand-in for the Play Core service connection manager as SwitchRunnable 4 reads it (R8 name RequestDispatcher).
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Queues service requests on its handler. */
public class RequestDispatcher {
    public final Handler queue;

    public RequestDispatcher(Looper looper) {
        this.queue = new Handler(looper);
    }
}
