package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps a raw IBinder; asBinder returns it unchanged.
 */
public final class BinderProxy implements RemoteService, IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
