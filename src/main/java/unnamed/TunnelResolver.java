package unnamed;

import java.net.URI;

import javax.net.ssl.HttpsURLConnection;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Opens the VPN service's own API connections through its running tunnel: each one goes to the
 * control endpoint on loopback and stays tied to the service's current VPN network and the call's
 * cancellation (GalbeMexVpnService.openConnection).
 */
public final class TunnelResolver implements ConnectionFactory {
    public final GalbeMexVpnService service;
    public final CallContext context;

    public TunnelResolver(GalbeMexVpnService service, CallContext context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final HttpsURLConnection openHttpsConnection(URI uri) {
        return service.openConnection(uri, context);
    }
}
