// Stand-in for a Play Core ServiceConnector (zzt/zzx; not served here; scrambled name ProxyConnection)
// as ServiceConnectionCloser and BinderDeathHandler kind 1 use it.
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A connection to one service: the bound service, the calls using it, the requests waiting for
 * it and the callers' tasks. No Play service is served here, so nothing binds it.
 */
public final class ProxyConnection {
    public final Object lock = new Object();
    public final Context context;
    public final ServiceLogger logger;
    public final String tag;
    /** The calls still using the connection. */
    public final AtomicInteger activeCalls = new AtomicInteger();
    /** The requests waiting for the service (PendingRequest). */
    public final ArrayList pendingRequests = new ArrayList();
    /** The registered binder-death callback; none is registered here. */
    public final WeakReference binderRef = new WeakReference(null);
    public final IBinder.DeathRecipient deathRecipient = new BinderDeathHandler(1, this);
    public IInterface service;
    public ServiceConnection serviceConnection;
    public boolean connected;
    /** The callers' tasks (TaskCompletion), guarded by lock. */
    private final Set tasks = new HashSet();

    public ProxyConnection(Context context, ServiceLogger logger, String tag) {
        this.context = context;
        this.logger = logger;
        this.tag = tag;
    }

    /** Fails every waiting caller's task with "Binder has died" and forgets them. */
    public void failAllListeners() {
        synchronized (lock) {
            for (Object task : tasks) {
                ((TaskCompletion) task).setError(new RemoteException(String.valueOf(tag).concat(" : Binder has died.")));
            }
            tasks.clear();
        }
    }

    /** After the last call: the tasks still waiting can no longer be served. */
    public void release() {
        failAllListeners();
    }
}
