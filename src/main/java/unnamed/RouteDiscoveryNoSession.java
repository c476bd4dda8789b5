package unnamed;

/** A route discovery that was not accepted: no signed-in session to send it with. */
public final class RouteDiscoveryNoSession {
    public static final RouteDiscoveryNoSession INSTANCE = new RouteDiscoveryNoSession();

    private RouteDiscoveryNoSession() {
    }

    @Override
    public final String toString() {
        return "RouteDiscoveryNoSession";
    }
}
