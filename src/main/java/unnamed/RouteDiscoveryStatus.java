package unnamed;

/**
 * What the server did with a route discovery: queued it for review, already knew the host, or
 * rejected it. The values are the {@link DiscoveryStatus} constants (QUEUED, KNOWN, REJECTED, in
 * that order); ordinal() and name() behave as an enum's.
 */
public class RouteDiscoveryStatus {
    public final String wireValue;
    private final String name;
    private final int ordinal;

    RouteDiscoveryStatus(String name, int ordinal, String wireValue) {
        this.name = name;
        this.ordinal = ordinal;
        this.wireValue = wireValue;
    }

    public final int ordinal() {
        return this.ordinal;
    }

    public final String name() {
        return this.name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
