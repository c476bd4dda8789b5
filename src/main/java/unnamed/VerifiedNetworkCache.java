package unnamed;

import android.net.Network;

import java.util.concurrent.atomic.AtomicReference;

/** The last VPN network a tunnel probe proved (a VerifiedNetwork), or null. */
public final class VerifiedNetworkCache {
    public static final AtomicReference<VerifiedNetwork> current = new AtomicReference<>(null);

    private VerifiedNetworkCache() {
    }

    /** Forgets the proof if it is for this network. */
    public static void invalidate(Network network) {
        while (true) {
            VerifiedNetwork held = current.get();
            if (held == null || !held.network.equals(network)) {
                return;
            }
            if (current.compareAndSet(held, null)) {
                return;
            }
        }
    }
}
