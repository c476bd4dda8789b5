// Stand-in for com.google.android.gms.common.internal.IAccountAccessor proxy (not served here).
// That is: the IAccountAccessor binder proxy (com.google.android.gms.common.internal.zzw; R8 name x63).
package unnamed;

import android.os.IBinder;

/** A remote IAccountAccessor; two proxies are equal when they wrap the same binder. */
public final class x63 extends RemoteInterfaceProxy implements ql0 {
    public x63(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor", 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x63 && ((x63) other).binder.equals(binder);
    }

    @Override
    public int hashCode() {
        return binder.hashCode();
    }
}
