package unnamed;

/** The ShadowTLS v3 endpoint under the name ProfileParser builds it by (see ShadowTlsV3Endpoint). */
public final class TlsOptions extends ShadowTlsV3Endpoint {
    public TlsOptions(String server, int port, String serverName, char[] password) {
        super(server, port, serverName, password);
    }
}
