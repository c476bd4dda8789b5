// Stand-in for com.google.android.gms.internal.common.zza (binder proxy base) (not served here).
// That is: the Play-services binder proxy base (com.google.android.gms.internal.*.zza; scrambled name BinderProxyBase).
package unnamed;

import android.os.IBinder;

/** The same proxy base as {@link RemoteInterfaceProxy}, under the name RemoteBinderClient uses. */
public abstract class BinderProxyBase extends RemoteInterfaceProxy {
    public BinderProxyBase(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
