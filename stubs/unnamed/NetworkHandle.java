// Stand-in for the network handle ObjectWrapper.canUseNetwork checks (scrambled name NetworkHandle).
package unnamed;

import android.net.Network;

public final class NetworkHandle {
    public final Network network;

    public NetworkHandle(Network network) {
        this.network = network;
    }
}
