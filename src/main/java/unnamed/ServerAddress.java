package unnamed;

/** A tunnel server's address and port, as the route warmup connects to it. */
public final class ServerAddress {
    public final String host;
    public final int port;

    public ServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
