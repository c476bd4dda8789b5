/*
 * Base class for Binder proxies. It builds request parcels headed by the interface descriptor,
 * sends them through transactAndCheck, and lets exceptions read back from the reply propagate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteInterfaceProxy implements IInterface {
    public final int kind;
    public final IBinder binder;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (kind) {
            case 0:
                return binder;
            default:
                return binder;
        }
    }

    /**
     * Callers write their arguments after the token and then pass the parcel to transactAndCheck,
     * which recycles it.
     */
    public Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void transactAndCheck(Parcel parcel, int i) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes a two-way call. readException rethrows any exception that the
                // remote side wrote into the reply.
                binder.transact(i, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even on failure, so the request parcel must not be
                // reused afterwards.
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable error) {
            // The generic cast lets checked exceptions such as RemoteException escape without
            // being wrapped.
            throw sneakyRethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
