package unnamed;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Builds, when first asked, a profile source of the VPN service. Kind 3: the guest
 * (Telegram-only) profile loader over the guest API hosts, primary with the status-mirror
 * fallback, reached through the service's tunnel.
 */
public final class GuestProfileSource implements ClickAction<Object> {
    public final int kind;
    public final GalbeMexVpnService service;

    public GuestProfileSource(int kind, GalbeMexVpnService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3: {
                TunnelResolver resolver = new TunnelResolver(service, WindowBoundsProvider.NO_OP_MODIFIER);
                HttpTransport primary = new HttpTransport(GuestApiEndpoints.PRIMARY, resolver);
                HttpTransport secondary = new HttpTransport(GuestApiEndpoints.SECONDARY, resolver);
                ApiHosts fallback = new ApiHosts(secondary, GuestApiEndpoints.HOSTS);
                return new GuestAuthLoader(new ConfigRepository(primary, fallback));
            }
            default:
                throw new IllegalStateException("Unknown guest profile source kind " + kind);
        }
    }
}
