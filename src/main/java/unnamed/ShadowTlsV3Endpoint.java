package unnamed;

import java.util.Arrays;

/**
 * The signed profile's ShadowTLS v3 transport (libbox, chrome fingerprint): the server address
 * and port, the TLS server name it borrows, and the password. The password is held as a private
 * copy, handed out only as copies, and wiped by close().
 */
public class ShadowTlsV3Endpoint implements AutoCloseable {
    public final String server;
    public final int port;
    public final String serverName;
    private final char[] password;

    public ShadowTlsV3Endpoint(String server, int port, String serverName, char[] password) {
        server.getClass();
        serverName.getClass();
        this.server = server;
        this.port = port;
        this.serverName = serverName;
        this.password = Arrays.copyOf(password, password.length);
    }

    /** A copy of the password; the caller wipes it. */
    public final char[] copyPassword() {
        return Arrays.copyOf(password, password.length);
    }

    @Override
    public final void close() {
        Arrays.fill(password, '\u0000');
    }

    @Override
    public final String toString() {
        return "ShadowTlsV3Endpoint(server=" + server + ", port=" + port + ", serverName=" + serverName
                + ", password=redacted)";
    }
}
