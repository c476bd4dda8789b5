package unnamed;

import java.net.Inet6Address;
import java.net.InetAddress;

/**
 * Which hosts a tunnel outbound may name (ProfileValidator's personal and foreign Reality
 * outbounds; NaiveEndpoint's server address through AddressUtils.isValidAddress).
 */
public final class HostRules {
    private HostRules() {
    }

    /**
     * Not in the source: the address policy is missing from the code. The plainest rule that keeps
     * the check meaningful: a canonical (lower-case, dotted, valid-label) domain name, or an IP
     * literal that is not any-local, loopback, private (IPv4 site-local, IPv6 fc00::/7),
     * link-local or multicast. Names are never resolved here.
     */
    public static boolean isAllowedHost(String host) {
        // Not in the source: the address policy (see above); plainest meaningful rule.
        if (host == null || host.length() == 0) {
            return false;
        }
        for (int i = 0; i < host.length(); i++) {
            // ASCII only: isIpv4 accepts any Unicode digit, which InetAddress would take as a name.
            if (host.charAt(i) >= 128) {
                return false;
            }
        }
        boolean ipv4 = ProfileValidator.isIpv4(host);
        boolean ipv6 = !ipv4 && host.indexOf(':') >= 0 && host.indexOf('/') < 0
                && ProfileValidator.isIpOrCidr(host);
        if (!ipv4 && !ipv6) {
            return ProfileValidator.isCanonicalDomain(host);
        }
        InetAddress address;
        try {
            // A literal only (checked above): no name lookup takes place.
            address = InetAddress.getByName(host);
        } catch (Exception exception) {
            return false;
        }
        if (address.isAnyLocalAddress() || address.isLoopbackAddress() || address.isSiteLocalAddress()
                || address.isLinkLocalAddress() || address.isMulticastAddress()) {
            return false;
        }
        if (address instanceof Inet6Address) {
            // Unique local addresses (fc00::/7), the IPv6 private range.
            return (address.getAddress()[0] & 0xFE) != 0xFC;
        }
        return true;
    }
}
