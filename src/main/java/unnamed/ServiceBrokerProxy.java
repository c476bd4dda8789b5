/*
 * Acts as a client-side Binder proxy for the IGmsServiceBroker interface. getService writes the
 * callbacks binder and the request into a Parcel, sends transaction 46 synchronously and rethrows
 * any exception the remote side reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceBrokerProxy implements IInterface {
    public final IBinder binder;

    public ServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void getService(ServiceCallbacks callbacks, pi0 request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                // A leading 1 marks the parcelable that follows as present (non-null), per the
                // AIDL convention.
                data.writeInt(1);
                ParcelHelper.writeParcelable(request, data, 0);
                this.binder.transact(46, data, reply, 0);
                // readException throws any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels are recycled even when the transaction or readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as RemoteException leave this method unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
