package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Where VpnTask registers the service that took over the established tunnel: the owner is
 * OwnedBindingCheck's binding under the name VpnTask gives it (a {@link TunnelOwner}, or null).
 */
public final class TunnelRegistry {
    public static final AtomicReference owner = OwnedBindingCheck.binding;

    private TunnelRegistry() {
    }
}
