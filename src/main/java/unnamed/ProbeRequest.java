package unnamed;

/**
 * A route check for one host and port, with the route already seen failing for it (preferred),
 * or null when none is known. The same values go by target/host and preferred/connector.
 */
public final class ProbeRequest {
    public final HostPort target;
    public final RouteType preferred;
    public final HostPort host;
    public final RouteType connector;

    public ProbeRequest(HostPort target, RouteType preferred) {
        this.target = target;
        this.preferred = preferred;
        this.host = target;
        this.connector = preferred;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ProbeRequest)) {
            return false;
        }
        ProbeRequest that = (ProbeRequest) other;
        return java.util.Objects.equals(target, that.target) && preferred == that.preferred;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(target) * 31 + java.util.Objects.hashCode(preferred);
    }

    @Override
    public final String toString() {
        return "ProbeRequest(target=" + target + ", preferred=" + preferred + ")";
    }
}
