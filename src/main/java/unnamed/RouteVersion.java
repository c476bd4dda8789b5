package unnamed;

/**
 * A verified profile version (generation) and routes version (revision) announced while a tunnel
 * runs, which the running tunnel has yet to reach. profileId is the generation under the name
 * the VPN service reads.
 */
public final class RouteVersion {
    public final long generation;
    public final long revision;
    public final long profileId;

    public RouteVersion(long generation, long revision) {
        this.generation = generation;
        this.revision = revision;
        this.profileId = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RouteVersion)) {
            return false;
        }
        RouteVersion that = (RouteVersion) other;
        return generation == that.generation && revision == that.revision;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(generation) * 31 + Long.hashCode(revision);
    }

    @Override
    public final String toString() {
        return "RouteVersion(generation=" + generation + ", revision=" + revision + ")";
    }
}
