package unnamed;

/**
 * Constants that callers read under this name. ProfileStore's store events are CacheEntryState
 * values (ProfileMutationBus.dispatchEvent takes those); ConnectionTracker's route-recovery report
 * is the diagnostics probe kind.
 */
public final class EventType {
    public static final CacheEntryState SAVED = CacheEntryState.SAVED;
    public static final CacheEntryState CLEARED = CacheEntryState.CLEARED;
    public static final CacheEntryState INVALIDATED = CacheEntryState.INVALIDATED;
    public static final ProbeKind ROUTE_RECOVERY = ProbeKind.ROUTE_RECOVERY;

    private EventType() {
    }
}
