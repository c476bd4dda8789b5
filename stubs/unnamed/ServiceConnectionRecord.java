// Stand-in for a Play Core ServiceConnector (zzt/zzx; not served here; scrambled name
// ServiceConnectionRecord) as BinderDeathHandler kind 0 reads it.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

/** A service connection's queued calls and waiting tasks, failed when its binder dies. */
public final class ServiceConnectionRecord {
    public final Object lock = new Object();
    public final ServiceLogger logger;
    public final String tag;
    /** The registered binder-death callback; none is registered here. */
    public final WeakReference binderRef = new WeakReference(null);
    /** The calls waiting for the service (QueuedCall). */
    public final ArrayList pendingCalls = new ArrayList();
    /** The callers' tasks (TaskCompletion), guarded by lock. */
    public final HashSet tasks = new HashSet();

    public ServiceConnectionRecord(ServiceLogger logger, String tag) {
        this.logger = logger;
        this.tag = tag;
    }
}
