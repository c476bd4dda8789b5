package unnamed;

/** The two probes of one plan target (primary and secondary path), when and on what network. */
public final class ProbeMeasurement {
    public final String key;
    public final String value;
    public final long measuredAt;
    public final TransportType transport;
    public final HostProbeResult primary;
    public final HostProbeResult secondary;

    public ProbeMeasurement(String key, String value, long measuredAt, TransportType transport, HostProbeResult primary,
            HostProbeResult secondary) {
        this.key = key;
        this.value = value;
        this.measuredAt = measuredAt;
        this.transport = transport;
        this.primary = primary;
        this.secondary = secondary;
    }
}
