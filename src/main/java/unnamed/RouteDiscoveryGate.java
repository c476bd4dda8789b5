package unnamed;

/**
 * Reports hosts the tunnel could not reach directly to the server's route discovery
 * (POST route-learning/discoveries), when enabled, with the API session of services and the
 * mobile API client, stamping each proposal with timeSource (epoch millis).
 */
public final class RouteDiscoveryGate {
    public final RouteDiscoveryServices services;
    public final MobileApiClient apiClient;
    public final ClickAction isEnabled;
    public final ClickAction timeSource;

    public RouteDiscoveryGate(RouteDiscoveryServices services, MobileApiClient apiClient, ClickAction isEnabled,
            ClickAction timeSource) {
        this.services = services;
        this.apiClient = apiClient;
        this.isEnabled = isEnabled;
        this.timeSource = timeSource;
    }
}
