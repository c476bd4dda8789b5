package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A DNS server for the tunnel, as parsed from "host:port" (MiscUtils.parseHostPort): the
 * address literal (an IPv6 one without brackets, with its zone if any) and the port.
 */
public final class DnsQuestion {
    /** Characters allowed in an IPv6 zone id (an interface name or number). */
    public static final Set<Character> ZONE_ID_CHARS;
    /** Questions parsed so far in this process are not kept; readers get an empty list. */
    public static final ArrayList entries = new ArrayList();

    static {
        LinkedHashSet<Character> chars = new LinkedHashSet<>();
        for (char c = 'a'; c <= 'z'; c++) {
            chars.add(c);
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            chars.add(c);
        }
        for (char c = '0'; c <= '9'; c++) {
            chars.add(c);
        }
        chars.add('_');
        chars.add('-');
        chars.add('.');
        ZONE_ID_CHARS = Collections.unmodifiableSet(chars);
    }

    public final int port;
    public final String host;
    /** The server address as written into the sing-box DNS rules. */
    public final String server;
    /** host:port, with an IPv6 host in brackets; equal keys denote the same server. */
    public final String key;

    public DnsQuestion(int port, String host) {
        this.port = port;
        this.host = host;
        this.server = host;
        this.key = (host.indexOf(':') >= 0 ? "[" + host + "]" : host) + ":" + port;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DnsQuestion && key.equals(((DnsQuestion) other).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "DnsQuestion(" + key + ")";
    }
}
