package unnamed;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * A parameterless function of the VPN service, picked by kind. Kind 3 (made by VpnTask when the
 * service takes over the established tunnel): whether this service instance still holds the
 * process's owned VPN network binding (OwnedBindingCheck).
 */
public final class ServiceAction implements ClickAction<Object> {
    public final int kind;
    public final GalbeMexVpnService service;

    public ServiceAction(int kind, GalbeMexVpnService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                Object owner = OwnedBindingCheck.binding.get();
                return Boolean.valueOf(owner instanceof TunnelOwner && ((TunnelOwner) owner).service == service);
            default:
                throw new IllegalStateException("Unknown service action kind " + kind);
        }
    }
}
