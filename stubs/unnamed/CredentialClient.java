// Stand-in for the Play-services identity credential client (not served here).
// That is: the Play-services identity credential client (GmsClient for IIdentityCredentialService; scrambled name CredentialClient).
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Binds the identity credential service; like every GmsClient here it never connects. */
public final class CredentialClient extends com.google.android.gms.common.internal.a {
    public static final String DESCRIPTOR = "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";

    public CredentialClient(Context context, Looper looper, int serviceId, Object clientSettings, Object connectionCallbacks, Object connectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public int e() {
        return 12451000;
    }

    @Override
    public IInterface m(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof CredentialService ? local : new CredentialServiceProxy(binder);
    }

    @Override
    public String r() {
        return DESCRIPTOR;
    }

    @Override
    public String s() {
        return "com.google.android.gms.identitycredentials.service.START";
    }
}
