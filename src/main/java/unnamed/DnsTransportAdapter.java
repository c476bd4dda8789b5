package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import io.nekohasekai.libbox.ExchangeContext;
import io.nekohasekai.libbox.LocalDNSTransport;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * The libbox local DNS transport of a LibboxPlatform (kind 2): name lookups go through the
 * system resolver of an underlying (non-VPN) network, so they never loop through the tunnel.
 * Raw DNS messages are not supported.
 */
public final class DnsTransportAdapter implements LocalDNSTransport {
    public final int kind;
    public final LibboxPlatform platform;

    public DnsTransportAdapter(int kind, LibboxPlatform platform) {
        this.kind = kind;
        this.platform = platform;
    }

    @Override
    public final boolean raw() {
        return false;
    }

    /** network is "ip", "ip4" or "ip6"; answers one address per line, or NXDOMAIN (3). */
    @Override
    public final void lookup(ExchangeContext context, String network, String domain) throws Exception {
        Network underlying = underlyingNetwork(platform.connectivity);
        if (underlying == null) {
            throw new IllegalStateException("no underlying network");
        }
        InetAddress[] all;
        try {
            all = underlying.getAllByName(domain);
        } catch (UnknownHostException e) {
            context.errorCode(3);
            return;
        }
        List<String> answers = new ArrayList<>();
        for (InetAddress address : all) {
            boolean v4 = address instanceof Inet4Address;
            boolean v6 = address instanceof Inet6Address;
            if ("ip4".equals(network) && !v4 || "ip6".equals(network) && !v6) {
                continue;
            }
            answers.add(address.getHostAddress());
        }
        if (answers.isEmpty()) {
            context.errorCode(3);
            return;
        }
        context.success(String.join("\n", answers));
    }

    @Override
    public final void exchange(ExchangeContext context, byte[] message) throws Exception {
        throw new UnsupportedOperationException("raw DNS exchange is not supported");
    }

    /** The first network with internet that is not a VPN. */
    private static Network underlyingNetwork(ConnectivityManager connectivity) {
        for (Network candidate : connectivity.getAllNetworks()) {
            NetworkCapabilities caps = connectivity.getNetworkCapabilities(candidate);
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                return candidate;
            }
        }
        return null;
    }
}
