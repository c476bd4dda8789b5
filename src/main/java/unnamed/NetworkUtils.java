package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Connectivity helpers. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** The network the system uses by default now (null when there is none). */
    public static Network defaultNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }
}
