// Stand-in for the Play / Play-services service connection manager (not served here).
// That is: the Play / Play-services service connection managers (GmsClientSupervisor for
// BoundServiceConnection; the Play Core ServiceConnectionManager for the review request; scrambled
// name ServiceConnectionManager).
package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Binds a Play service and queues requests for it. Nothing makes one here: the services are not
 * served, so the review client has none and fails at once.
 */
public final class ServiceConnectionManager {
    public final Context context;
    public final Object lock = new Object();
    public final Handler handler;
    public final WindowBoundsProvider bindHelper;
    public final long bindTimeout;
    /** The bound review service, once connected. */
    public r43 service;

    public ServiceConnectionManager(Context context, Handler handler, WindowBoundsProvider bindHelper, long bindTimeout) {
        this.context = context;
        this.handler = handler;
        this.bindHelper = bindHelper;
        this.bindTimeout = bindTimeout;
    }

    /** The handler requests are posted to. */
    public Handler handler() {
        return handler;
    }
}
