/*
 * Passes a binder, a string and an int unchanged to RemoteInterfaceProxy and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceHandle extends RemoteInterfaceProxy {
    public BinderServiceHandle(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
