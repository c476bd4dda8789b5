package unnamed;

import android.content.Context;

/** Starts and stops the VPN service; the bodies are CacheFactory's (connect, disconnect, refreshAppBypass). */
public final class VpnControlHelpers {
    private VpnControlHelpers() {
    }

    /** Records the wish to be connected and starts the VPN service in the foreground. */
    public static void startVpnConnection(Context context) {
        CacheFactory.connect(context);
    }

    /** Clears the wish and asks the service to disconnect; false when it could not be reached. */
    public static boolean stopVpnConnection(Context context) {
        return CacheFactory.disconnect(context);
    }

    /** Asks a wanted connection to re-read the bypassed apps. */
    public static void refreshAppBypass(Context context) {
        CacheFactory.refreshAppBypass(context);
    }
}
