package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The network of one probe route, read when a probe runs: kind 0 the direct phone route (a usable
 * non-VPN network), kind 1 the foreign tunnel route (the VPN network).
 */
public final class RequestCallback implements ClickAction<Object> {
    public final NetworkRequester requester;
    public final int kind;

    public RequestCallback(NetworkRequester requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ObjectWrapper networks = (ObjectWrapper) this.requester.connectivityProvider.source;
        if (this.kind == 0) {
            return networks.findActiveNetwork();
        }
        // Not in the source: which network is the tunnel route; the first VPN network with
        // internet access.
        ConnectivityManager connectivityManager = (ConnectivityManager) networks.value;
        for (Network candidate : connectivityManager.getAllNetworks()) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(candidate);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return candidate;
            }
        }
        return null;
    }
}
