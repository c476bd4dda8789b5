/*
 * Binder proxy that passes its binder, descriptor and code straight to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderClient extends BinderProxyBase {
    public RemoteBinderClient(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
