/*
 * Singleton whose applySecureFlag only calls PlatformApi.disableForceDark on the given view.
 */
package unnamed;

import android.view.View;

public final class SecureFlagHelper {
    public static final SecureFlagHelper INSTANCE = new SecureFlagHelper();

    public final void applySecureFlag(View view) {
        PlatformApi.disableForceDark(view);
    }
}
