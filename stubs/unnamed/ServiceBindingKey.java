// Stand-in for com.google.android.gms.common.internal.zzn (GmsClientSupervisor's connection key; not
// served here): which service a BoundServiceConnection binds.
package unnamed;

import android.content.ComponentName;

import java.util.Objects;

/** A service named by its start action and package, or by its component. */
public final class ServiceBindingKey {
    public final String action;
    public final String packageName;
    public final ComponentName componentName;

    public ServiceBindingKey(String action, String packageName) {
        if (action == null || action.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.action = action;
        this.packageName = packageName;
        this.componentName = null;
    }

    public ServiceBindingKey(ComponentName componentName) {
        this.action = null;
        this.packageName = null;
        this.componentName = Objects.requireNonNull(componentName);
    }
}
