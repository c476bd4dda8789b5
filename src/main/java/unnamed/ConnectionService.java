package unnamed;

/**
 * What ConnectionTracker probes a host through: the direct path and the tunnel path to host:port,
 * in one {@link AdaptivePathPair}. {@link Socks5Connector} is one; closing it releases its sockets.
 */
public interface ConnectionService extends AutoCloseable {
    AdaptivePathPair probe(HostPort target);
}
