package unnamed;

import android.os.IBinder;

/**
 * Adds nothing; all three arguments pass unchanged to RemoteInterfaceProxy.
 */
public final class BinderProxy extends RemoteInterfaceProxy {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
