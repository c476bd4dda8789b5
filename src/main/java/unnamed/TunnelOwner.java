package unnamed;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/** The VPN service holding the owned tunnel binding, with its check that it still does (ServiceAction 3). */
public final class TunnelOwner {
    public final GalbeMexVpnService service;
    public final ServiceAction action;

    public TunnelOwner(GalbeMexVpnService service, ServiceAction action) {
        this.service = service;
        this.action = action;
    }
}
