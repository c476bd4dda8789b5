// Stand-in for the Play services StrictMode helper used around bindService (not served here).
package unnamed;

import android.os.Build;
import android.os.StrictMode;

/** Relaxes a VM policy for the bind call. */
public final class VmPolicies {
    private VmPolicies() {
    }

    /** permitUnsafeIntentLaunch on API 31 and above; the builder is returned for chaining. */
    public static StrictMode.VmPolicy.Builder configure(StrictMode.VmPolicy.Builder builder) {
        if (Build.VERSION.SDK_INT >= 31) {
            builder.permitUnsafeIntentLaunch();
        }
        return builder;
    }
}
