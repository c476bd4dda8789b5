package unnamed;

import android.net.Network;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

/**
 * The route warmup RouteWarmupRequester queues on its executor: over the given non-VPN network,
 * opens a TCP connection to each address in turn (the tunnel server, then the fallback proxy)
 * and closes it at once, so the route and name lookups are ready before the tunnel starts. A
 * failure to reach one address is ignored and the next is tried.
 */
public final class NetworkTask implements Runnable {
    public final RouteWarmupRequester requester;
    public final Network network;
    public final List addresses;

    public NetworkTask(RouteWarmupRequester requester, Network network, List addresses) {
        this.requester = requester;
        this.network = network;
        this.addresses = addresses;
    }

    @Override
    public void run() {
        for (Object item : addresses) {
            InetSocketAddress unresolved = (InetSocketAddress) item;
            Socket socket = null;
            try {
                socket = network.getSocketFactory().createSocket();
                InetSocketAddress target = new InetSocketAddress(
                        network.getByName(unresolved.getHostString()), unresolved.getPort());
                // Not in the source: the connect timeout; the one of the other warmup (WarmupCall).
                socket.connect(target, WarmupCall.TIMEOUT_MS);
            } catch (Exception ignored) {
                // An unreachable address does not stop the warmup of the others.
            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
