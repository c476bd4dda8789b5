package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * The VPN service's watch on usable underlying networks: each network that becomes available or
 * is lost is reported to GalbeMexVpnService.onNetworkChanged.
 */
public final class NetworkMonitorCallback extends ConnectivityManager.NetworkCallback {
    public final GalbeMexVpnService service;

    public NetworkMonitorCallback(GalbeMexVpnService service) {
        this.service = service;
    }

    @Override
    public final void onAvailable(Network network) {
        service.onNetworkChanged(network, true);
    }

    @Override
    public final void onLost(Network network) {
        service.onNetworkChanged(network, false);
    }
}
