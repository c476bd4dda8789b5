/*
 * Pairs the direct-path and tunnel-path probe results as an immutable value compared field by
 * field; equals and hashCode dereference both, so a null field throws NullPointerException there.
 */
package unnamed;

public final class AdaptivePathPair {
    public final ProbeResult direct;
    public final ProbeResult tunnel;

    public AdaptivePathPair(ProbeResult direct, ProbeResult tunnel) {
        this.direct = direct;
        this.tunnel = tunnel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdaptivePathPair)) {
            return false;
        }
        AdaptivePathPair other = (AdaptivePathPair) obj;
        return this.direct.equals(other.direct) && this.tunnel.equals(other.tunnel);
    }

    public final int hashCode() {
        // Weights direct by 31 before adding tunnel, so swapping the two results usually changes
        // the hash.
        return this.tunnel.hashCode() + (this.direct.hashCode() * 31);
    }

    public final String toString() {
        return "AdaptivePathPair(direct=" + this.direct + ", tunnel=" + this.tunnel + ")";
    }
}
