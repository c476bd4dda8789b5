package unnamed;

/**
 * A verified profile change that ProfileMutationBus hands to its listeners (the VPN service reacts
 * in applyRouteUpdate): what happened to the stored profile, for which access level, the
 * profile's generation and revision when one is known, and the event's sequence number
 * (increasing from 1).
 */
public final class RouteTransition {
    public final CacheEntryState cacheState;
    public final AccessLevel accessLevel;
    public final Long generation;
    public final Long revision;
    public final long sequence;

    public RouteTransition(CacheEntryState cacheState, AccessLevel accessLevel, Long generation, Long revision, long sequence) {
        this.cacheState = cacheState;
        this.accessLevel = accessLevel;
        this.generation = generation;
        this.revision = revision;
        this.sequence = sequence;
    }

    @Override
    public String toString() {
        return "VerifiedProfileMutation(kind=" + cacheState + ", scope=" + accessLevel + ", generation=" + generation
                + ", revision=" + revision + ", sequence=" + sequence + ")";
    }
}
