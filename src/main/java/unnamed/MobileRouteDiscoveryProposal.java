/*
 * Immutable pairing of a discovered hostname with the time it was observed, requiring a positive
 * timestamp and compared on both fields.
 */
package unnamed;

public final class MobileRouteDiscoveryProposal {
    public final String hostname;
    public final long observedAtEpochMillis;

    /**
     * Takes the timestamp first and the hostname second, the reverse of the field order; the
     * hostname itself is not checked.
     */
    public MobileRouteDiscoveryProposal(long observedAtEpochMillis, String hostname) {
        this.hostname = hostname;
        this.observedAtEpochMillis = observedAtEpochMillis;

        if (observedAtEpochMillis <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        // Wraps the hostname in a nested label, e.g. host "h" at 5 prints
        // MobileRouteDiscoveryProposal(hostname=ClientRouteDiscoveryHost(value=h),
        // observedAtEpochMillis=5).
        return "MobileRouteDiscoveryProposal(hostname=" + ("ClientRouteDiscoveryHost(value=" + this.hostname + ")") + ", observedAtEpochMillis=" + this.observedAtEpochMillis + ")";
    }

    @Override
    public int hashCode() {
        int result = this.hostname.hashCode();
        result = result * 31 + Long.hashCode(this.observedAtEpochMillis);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileRouteDiscoveryProposal)) {
            return false;
        }

        MobileRouteDiscoveryProposal that = (MobileRouteDiscoveryProposal) other;
        return mq0.h(this.hostname, that.hostname) && this.observedAtEpochMillis == that.observedAtEpochMillis;
    }
}
