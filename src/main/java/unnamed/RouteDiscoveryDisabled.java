package unnamed;

/** A route discovery that was not accepted: route discovery is switched off. */
public final class RouteDiscoveryDisabled {
    public static final RouteDiscoveryDisabled INSTANCE = new RouteDiscoveryDisabled();

    private RouteDiscoveryDisabled() {
    }

    @Override
    public final String toString() {
        return "RouteDiscoveryDisabled";
    }
}
