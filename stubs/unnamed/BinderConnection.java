// Stand-in for a Play Core ServiceConnector (zzt; not served here; scrambled name BinderConnection) as
// the update requests use it. Its listener set is the one ConfigurableHandler kind 28 removes from.
package unnamed;

import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The connection to the Play Store's update service, the callers' tasks (pendingTasks, the same
 * list as listeners) and the requests waiting for the service.
 */
public final class BinderConnection extends ResultListenerSet {
    public final ServiceLogger logger;
    public final String tag;
    /** The callers' completion sources, guarded by lock. */
    public final List pendingTasks = listeners;
    /** How many requests counted the connection. */
    public final AtomicInteger connectionCount = new AtomicInteger();
    /** The requests waiting for the service (QueuedRequest). */
    public final ArrayList pendingRequests = new ArrayList();
    /** The registered binder-death callback; none is registered here. */
    public final WeakReference binderRef = new WeakReference(null);
    /** The bound service; null, as it is not served here. */
    public AppUpdateService service;

    public BinderConnection(ServiceLogger logger, String tag) {
        this.logger = logger;
        this.tag = tag;
    }

    /**
     * Binds the service for request. The Play Store's service is not served here, so binding
     * fails as on a device without it: the request's task fails.
     */
    public static void bindService(BinderConnection connection, UpdateInfoTask request) {
        connection.logger.report("Initiate binding to the service.");
        connection.logger.report("Failed to bind to the service.");
        ErrorListener callback = request == null ? null : request.errorCallback;
        if (callback != null) {
            callback.onError(new RemoteException("Failed to bind to the service."));
        }
    }

    /** Fails every waiting caller's task with "Binder has died" and forgets them. */
    public void failAllListeners() {
        synchronized (lock) {
            for (Object task : new ArrayList(pendingTasks)) {
                ((ErrorListener) task).trySetException(new RemoteException(String.valueOf(tag).concat(" : Binder has died.")));
            }
            pendingTasks.clear();
        }
    }
}
