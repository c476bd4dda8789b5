package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;

/**
 * kind 0: whether a resolved address fits the network the DNS lookup was asked for (libbox names
 * it as Go does: "ip4" takes IPv4 addresses, "ip6" IPv6 ones, any other name both).
 */
public final class HostMatcher implements ActivityLog {
    public final int kind;
    public final String network;

    public HostMatcher(int kind, String network) {
        this.kind = kind;
        this.network = network;
    }

    @Override
    public Object invoke(Object address) {
        if (kind != 0) {
            throw new UnsupportedOperationException("HostMatcher kind " + kind + " is not written");
        }
        if ("ip4".equals(network)) {
            return address instanceof Inet4Address;
        }
        if ("ip6".equals(network)) {
            return address instanceof Inet6Address;
        }
        return Boolean.TRUE;
    }
}
