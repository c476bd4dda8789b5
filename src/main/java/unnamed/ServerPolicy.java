package unnamed;

import java.util.List;

/**
 * A guest profile's routing ("server_enforced_allow_only"): only the listed service hosts and the
 * control server itself are reachable, through the tunnel; everything else is refused.
 */
public final class ServerPolicy implements RoutingPolicy {
    public final String serverAddress;
    public final List allowedDomains;
    public final List allowedIpCidrs;
    /** The control server's address, as the tunnel probe reads it. */
    public final String host;

    public ServerPolicy(String serverAddress, List allowedDomains, List allowedIpCidrs) {
        this.serverAddress = serverAddress;
        this.allowedDomains = allowedDomains;
        this.allowedIpCidrs = allowedIpCidrs;
        this.host = serverAddress;
    }

    @Override
    public final String toString() {
        return "ServerPolicy(serverAddress=" + serverAddress + ", allowedDomains=" + allowedDomains
                + ", allowedIpCidrs=" + allowedIpCidrs + ")";
    }
}
