// Stand-in for com.google.android.gms.common.api.internal.GoogleApiManager (not served here;
// scrambled name ApiConnectionManager), as AvailabilityReporter uses it.
package unnamed;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps one ConnectionInfo2 per API key and a handler for its messages. */
public final class ApiConnectionManager {
    /** The API clients by their key. */
    public final Map<Object, ConnectionInfo2> clients = new ConcurrentHashMap<>();
    public final Handler handler;

    public ApiConnectionManager(Handler handler) {
        this.handler = handler;
    }

    /**
     * Whether method-invocation telemetry may be reported: only where Play services are
     * available, and they are not here.
     */
    public boolean canReport() {
        return false;
    }
}
