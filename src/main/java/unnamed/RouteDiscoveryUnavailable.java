package unnamed;

/** A route discovery that was not accepted: the server could not be reached (retried later). */
public final class RouteDiscoveryUnavailable {
    public static final RouteDiscoveryUnavailable INSTANCE = new RouteDiscoveryUnavailable();

    private RouteDiscoveryUnavailable() {
    }

    @Override
    public final String toString() {
        return "RouteDiscoveryUnavailable";
    }
}
