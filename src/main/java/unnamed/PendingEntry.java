package unnamed;

/**
 * A key (routing rule outbound tag) that AdaptiveRouteStore handed out for probing, with the host to
 * probe and the engine generation it was created in.
 */
public final class PendingEntry {
    public final String key;
    public final String host;
    public final long generation;

    public PendingEntry(String key, String host, long generation) {
        this.key = key;
        this.host = host;
        this.generation = generation;
    }

    @Override
    public String toString() {
        return "PendingEntry(key=" + key + ", generation=" + generation + ')';
    }
}
