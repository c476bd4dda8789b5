package unnamed;

/** The route discovery statuses a receipt may carry, with their wire values ("status"). */
public final class DiscoveryStatus extends RouteDiscoveryStatus {
    public static final DiscoveryStatus QUEUED = new DiscoveryStatus("QUEUED", 0, "queued");
    public static final DiscoveryStatus KNOWN = new DiscoveryStatus("KNOWN", 1, "known");
    public static final DiscoveryStatus REJECTED = new DiscoveryStatus("REJECTED", 2, "rejected");

    /** All statuses in declaration order. */
    public static final EntryList<DiscoveryStatus> ALL =
            new EntryList<>(new DiscoveryStatus[] {QUEUED, KNOWN, REJECTED});

    private DiscoveryStatus(String name, int ordinal, String wireValue) {
        super(name, ordinal, wireValue);
    }
}
