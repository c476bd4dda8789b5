package unnamed;

import android.net.Network;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Whether a control connection opened by the VPN service still owns its path: the call is not
 * cancelled, the service still waits on the same VPN network watcher, that watcher's current
 * network is still the one the connection was opened on, and the service's control endpoint is
 * still the same. TunnelConnection checks it between its blocking steps.
 */
public final class OwnershipCheck implements ClickAction<Object> {
    public final CallContext context;
    public final GalbeMexVpnService service;
    public final NetworkWaiter waiter;
    public final Network network;
    public final ProbeEndpoint endpoint;

    public OwnershipCheck(CallContext context, GalbeMexVpnService service, NetworkWaiter waiter, Network network,
            ProbeEndpoint endpoint) {
        this.context = context;
        this.service = service;
        this.waiter = waiter;
        this.network = network;
        this.endpoint = endpoint;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(!context.isCancelled() && service.networkWaiter == waiter && waiter.isCurrent(network)
                && service.controlEndpoint == endpoint);
    }
}
