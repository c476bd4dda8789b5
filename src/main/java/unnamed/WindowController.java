package unnamed;

import android.content.Context;

/**
 * Light or dark system-bar icons for a window (per-API subclasses), plus the VPN start and stop
 * entry points MainActivity reaches under this name.
 */
public abstract class WindowController {

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    /** Records the wish to be connected and starts the VPN service. */
    public static void startVpnService(Context context) {
        VpnControlHelpers.startVpnConnection(context);
    }

    /** Clears the wish and stops the VPN service; false when the service could not be reached. */
    public static boolean stopVpnService(Context context) {
        return VpnControlHelpers.stopVpnConnection(context);
    }
}
