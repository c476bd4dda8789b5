package unnamed;

/** A sing-box connection the router watches: host and port, start, traffic, app selector and route. */
public final class TrackedConnection {
    public final String host;
    public final int port;
    public final long startedAt;
    public final ConnectionStats stats;
    public final String selector;
    public final RouteType route;

    public TrackedConnection(String host, int port, long startedAt, ConnectionStats stats, String selector,
            RouteType route) {
        this.host = host;
        this.port = port;
        this.startedAt = startedAt;
        this.stats = stats;
        this.selector = selector;
        this.route = route;
    }

    /**
     * Kotlin copy with defaults: each set bit keeps the source's value (1 host, 2 port, 4 startedAt,
     * 8 stats, 16 selector, 32 route); a clear bit takes the argument.
     */
    public static TrackedConnection copy(TrackedConnection source, ConnectionStats stats, String selector,
            RouteType route, int mask) {
        return new TrackedConnection(source.host, source.port, source.startedAt,
                (mask & 8) != 0 ? source.stats : stats,
                (mask & 16) != 0 ? source.selector : selector,
                (mask & 32) != 0 ? source.route : route);
    }

    @Override
    public final String toString() {
        return "TrackedConnection(host=" + host + ", port=" + port + ", selector=" + selector + ", route=" + route + ")";
    }
}
