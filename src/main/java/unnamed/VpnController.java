package unnamed;

import android.content.Context;

/** Stops the VPN for the main and TV screens (see VpnControlHelpers). */
public final class VpnController {
    private VpnController() {
    }

    /** Clears the wish to be connected and asks the service to stop; false when unreachable. */
    public static boolean stopVpn(Context context) {
        return VpnControlHelpers.stopVpnConnection(context);
    }
}
