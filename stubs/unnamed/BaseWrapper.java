// Stand-in for com.google.android.gms.internal.common.zzb (binder stub base) (not served here).
// That is: the Play-services / Play Core binder stub base (com.google.android.gms.internal.*.zzb; scrambled name BaseWrapper).
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A local binder for one AIDL interface: system transactions go to Binder, the others (after the
 * interface token is checked) to {@link #onTransact(int, Parcel, Parcel)}.
 */
public abstract class BaseWrapper extends Binder implements IInterface {
    /** The merged-class id the subclass passes. */
    public final int kind;

    public BaseWrapper(int kind) {
        this.kind = kind;
    }

    public BaseWrapper(int kind, String descriptor) {
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }

    /** One interface call; false when the code is not handled. */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
