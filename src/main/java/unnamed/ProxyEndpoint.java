package unnamed;

/** A fallback proxy's address and port, as the route warmup connects to it. */
public final class ProxyEndpoint extends HostPort {
    public ProxyEndpoint(String host, int port) {
        super(port, host);
    }
}
