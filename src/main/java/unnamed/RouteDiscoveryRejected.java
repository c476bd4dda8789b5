package unnamed;

/** A route discovery that was not accepted: the server refused it. */
public final class RouteDiscoveryRejected {
    public static final RouteDiscoveryRejected INSTANCE = new RouteDiscoveryRejected();

    private RouteDiscoveryRejected() {
    }

    @Override
    public final String toString() {
        return "RouteDiscoveryRejected";
    }
}
