// Stand-in for a Play-services API client (a GmsClient subclass; which API is not in the code).
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The Play-services client ConfigurableHandler's provider builds from the application and its
 * client settings. Play services are not served here, so like its base it never connects
 * (getService fails as before onConnected); ObjectWrapper type 24 calls through it.
 */
public final class ServiceClient extends com.google.android.gms.common.internal.a {
    public ServiceClient(Context context, ClientOptions options) {
        // Not in the source: the API's service id; 0 (none) as the client never binds.
        super(context, context.getMainLooper(), 0, options, null, null);
    }

    @Override
    public int e() {
        return 0;
    }

    @Override
    public IInterface m(IBinder binder) {
        return () -> binder;
    }

    /** Not in the source: the service descriptor. The client never binds, so it is never asked. */
    @Override
    public String r() {
        throw new UnsupportedOperationException();
    }

    /** Not in the source: the start action. The client never binds, so it is never asked. */
    @Override
    public String s() {
        throw new UnsupportedOperationException();
    }
}
