package unnamed;

/** The server accepted a route discovery: what it did with it and the client routes version it now has. */
public final class RouteDispatchAccepted {
    public final RouteDiscoveryStatus status;
    public final long clientRoutesVersion;

    public RouteDispatchAccepted(RouteDiscoveryStatus status, long clientRoutesVersion) {
        this.status = status;
        this.clientRoutesVersion = clientRoutesVersion;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RouteDispatchAccepted && ((RouteDispatchAccepted) other).status == status
                && ((RouteDispatchAccepted) other).clientRoutesVersion == clientRoutesVersion;
    }

    @Override
    public final int hashCode() {
        return status.hashCode() * 31 + Long.hashCode(clientRoutesVersion);
    }

    @Override
    public final String toString() {
        return "Accepted(status=" + status + ", clientRoutesVersion=" + clientRoutesVersion + ")";
    }
}
