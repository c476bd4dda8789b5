package unnamed;

/**
 * One route-learning probe of a candidate host over one path: whether the name resolved, the TCP
 * connect and the TLS handshake succeeded (each may be unobserved when an earlier step failed),
 * the class of the HTTP status seen, the latency of a successful probe, and the failure.
 */
public final class HostProbeResult {
    public final ObservationResult dns;
    public final ObservationResult tcp;
    public final ObservationResult tls;
    public final ResponseStatus http;
    public final Integer latencyMs;
    public final TunnelFailure failure;

    public HostProbeResult(ObservationResult dns, ObservationResult tcp, ObservationResult tls, ResponseStatus http,
            Integer latencyMs, TunnelFailure failure) {
        this.dns = dns;
        this.tcp = tcp;
        this.tls = tls;
        this.http = http;
        this.latencyMs = latencyMs;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostProbeResult)) {
            return false;
        }
        HostProbeResult that = (HostProbeResult) other;
        return dns == that.dns && tcp == that.tcp && tls == that.tls && http == that.http
                && java.util.Objects.equals(latencyMs, that.latencyMs) && failure == that.failure;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(dns, tcp, tls, http, latencyMs, failure);
    }

    @Override
    public final String toString() {
        return "ProbeResult(dns=" + dns + ", tcp=" + tcp + ", tls=" + tls + ", http=" + http + ", latencyMs="
                + latencyMs + ", failure=" + failure + ")";
    }
}
