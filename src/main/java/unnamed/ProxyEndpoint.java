package unnamed;

/** A fallback proxy's address and port, as the route warmup connects to it. */
public final class ProxyEndpoint {
    public final String host;
    public final int port;

    public ProxyEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
