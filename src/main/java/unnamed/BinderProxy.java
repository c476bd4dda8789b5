/*
 * Thin proxy over a binder; the one-argument form passes null and 0 for the other two base
 * arguments.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends RemoteInterfaceProxy implements RemoteService {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public BinderProxy(IBinder iBinder) {
        this(iBinder, null, 0);
    }
}
