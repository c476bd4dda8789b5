// Stand-in for the binder proxy of ObjectWrapper type 24's Play-services interface (scrambled name
// ServiceProxy; the interface and its descriptor are not in the code, so whoever builds one names it).
package unnamed;

import android.os.IBinder;

/** The remote service of ServiceClient. */
public final class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
