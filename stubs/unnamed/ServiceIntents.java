// Stand-in for com.google.android.gms.common.internal.zzn.zzc (the start intent of a GmsClientSupervisor
// connection; not served here).
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Builds the intent that binds the service a key names. */
public final class ServiceIntents {
    private ServiceIntents() {
    }

    /**
     * The key's component when it has one, else its action in its package. The dynamic lookup
     * through Play services, whose failure throws, is not done here.
     */
    public static Intent intentFor(Context context, ServiceBindingKey key) throws ServiceIntentException {
        if (key.componentName != null) {
            return new Intent().setComponent(key.componentName);
        }
        return new Intent(key.action).setPackage(key.packageName);
    }
}
