package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Tracks the network binding held by a VPN service instance. binding holds the owner (a
 * TunnelOwner, registered by VpnTask as TunnelRegistry.owner) while one holds it, else null.
 */
public final class OwnedBindingCheck {
    public static final OwnedBindingCheck INSTANCE = new OwnedBindingCheck();
    public static final AtomicReference binding = new AtomicReference(null);

    private OwnedBindingCheck() {
    }

    public final boolean hasOwnedBinding() {
        return binding.get() != null;
    }

    /** Drops the binding only if this service holds it; one held by another instance stays. */
    public static void release(GalbeMexVpnService service) {
        Object owner = binding.get();
        if (owner instanceof TunnelOwner && ((TunnelOwner) owner).service == service) {
            binding.compareAndSet(owner, null);
        }
    }
}
