// Stand-in for the SDK extension level read by androidx.core (scrambled name BuildVersionInfo).
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class BuildVersionInfo {
    /** The extension level of the platform's R module (0 before API 30). */
    public static final int level = Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;

    private BuildVersionInfo() {
    }
}
