package unnamed;

/**
 * The one repeat of an inconclusive first route check: runs the check again as attempt 1 (on the
 * router's secondary prober) unless the router has stopped.
 */
public final class DelayedRouteCheck implements Runnable {
    public final GalbeMexRouter router;
    public final String host;
    public final int port;
    public final boolean tunnelRestored;
    public final RouteType routeType;

    public DelayedRouteCheck(GalbeMexRouter router, String host, int port, boolean tunnelRestored, RouteType routeType) {
        this.router = router;
        this.host = host;
        this.port = port;
        this.tunnelRestored = tunnelRestored;
        this.routeType = routeType;
    }

    @Override
    public final void run() {
        if (this.router.running.get()) {
            this.router.workers.execute(new AdaptiveRouteCheckTask(1, this.port, this.routeType, this.router, this.host,
                    this.tunnelRestored));
        }
    }
}
