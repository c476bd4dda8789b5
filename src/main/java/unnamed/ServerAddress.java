package unnamed;

/** A tunnel server's address and port, as the route warmup connects to it. */
public final class ServerAddress extends HostPort {
    public ServerAddress(String host, int port) {
        super(port, host);
    }
}
