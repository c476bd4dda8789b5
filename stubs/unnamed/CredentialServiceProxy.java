// Stand-in for com.google.android.gms.identitycredentials.internal.IIdentityCredentialService proxy (not served here).
// That is: the IIdentityCredentialService binder proxy (scrambled name CredentialServiceProxy).
package unnamed;

import android.os.IBinder;

/** A remote identity credential service; calls transact on {@link #remote}. */
public final class CredentialServiceProxy implements CredentialService {
    public final IBinder remote;

    public CredentialServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
