package unnamed;

import android.net.Network;

import java.net.InetAddress;
import java.util.concurrent.Callable;

/**
 * A DNS lookup on one network (NullSentinel.probeDns, kind 1): true when the host resolves to at
 * least one address. A failed lookup throws, as getAllByName does.
 */
public final class ResolveTask implements Callable<Boolean> {
    public final Network network;
    public final String host;
    public final int kind;

    public ResolveTask(Network network, String host, int kind) {
        this.network = network;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Boolean call() throws Exception {
        InetAddress[] addresses = this.network.getAllByName(this.host);
        return Boolean.valueOf(addresses.length > 0);
    }
}
