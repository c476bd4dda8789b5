package unnamed;

import android.net.Network;

/** What goes with a VPN network that is lost or let go: its cached proof. */
public final class NetworkCleanup {
    private NetworkCleanup() {
    }

    public static void release(Network network) {
        VerifiedNetworkCache.invalidate(network);
    }
}
