package unnamed;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NaiveEndpoint implements AutoCloseable {
    public final String address;
    public final int port;
    public final String host;
    public final String token;
    public final boolean enabled;
    public final long startMillis;
    public final long endMillis;
    public final char[] credentials;
    /*
     * The same values under the names the config builder, the engine and the protocol selection
     * read them by: the server address, the TLS server name (the node's host name), the user name
     * (token), the password (the credentials array itself, so close() wipes it too) and whether
     * QUIC is enabled.
     */
    public final String server;
    public final String serverName;
    public final String sni;
    public final String label;
    public final String username;
    public final char[] password;
    public final boolean quicEnabled;

    public NaiveEndpoint(String address, int port, String host, String token,
                         char[] credentials, boolean enabled, long startMillis, long endMillis) {
        address.getClass();
        host.getClass();
        token.getClass();
        this.address = address;
        this.port = port;
        this.host = host;
        this.token = token;
        this.enabled = enabled;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.credentials = Arrays.copyOf(credentials, credentials.length);
        this.server = address;
        this.serverName = host;
        this.sni = host;
        this.label = host;
        this.username = token;
        this.password = this.credentials;
        this.quicEnabled = enabled;
        if (!AddressUtils.isValidAddress(address)) {
            RequirementFailures.fail("Failed requirement.");
        }
        if (port != 443) {
            RequirementFailures.fail("Failed requirement.");
        }
        if (!ResourceUtils.matchesRegex("^[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.proxy-nodes\\.example$", host)) {
            RequirementFailures.fail("Failed requirement.");
        }
        if (!ResourceUtils.matchesRegex("^[A-Za-z0-9_-]{8,80}$", token)) {
            RequirementFailures.fail("Failed requirement.");
        }
        Pattern pattern = Pattern.compile("^[A-Za-z0-9_-]{32,128}$");
        pattern.getClass();
        Matcher matcher = pattern.matcher(new String(this.credentials));
        if (!matcher.matches()) {
            RequirementFailures.fail("Failed requirement.");
        }
        if (!(startMillis > 0) || (endMillis <= startMillis)) {
            RequirementFailures.fail("Failed requirement.");
        }
        if (!((endMillis - startMillis) <= 86400000L)) {
            RequirementFailures.fail("Failed requirement.");
        }
    }

    public final boolean isValidAt(long epochMillis) {
        if (epochMillis < startMillis || epochMillis >= endMillis) {
            return false;
        }
        for (char c : credentials) {
            if (c != 0) return true;
        }
        return false;
    }

    @Override
    public final void close() {
        // Wipe the credentials in place.
        Arrays.fill(credentials, 0, credentials.length, '\u0000');
    }

    @Override
    public final String toString() {
        return "NaiveProxyEndpoint(credentials=redacted)";
    }
}
