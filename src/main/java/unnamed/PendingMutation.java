package unnamed;

/**
 * One entry of the pending mobile mutation journal (PendingMutationStore): a request that must be
 * completed or retried later, with its RequestMeta. The journal holds at most one entry per
 * target key.
 */
public abstract class PendingMutation {
    public final RequestMeta meta;

    protected PendingMutation(RequestMeta meta) {
        this.meta = meta;
    }

    /** What the entry acts on; a newer entry for the same target replaces the older one. */
    public abstract Target getTarget();

    /** The target of a pending entry, by key. */
    public static final class Target {
        public final String key;

        public Target(String key) {
            this.key = key;
        }
    }
}
