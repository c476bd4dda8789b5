package unnamed;

/**
 * A payment mutation as MutationRetryer keeps it in the PendingMutationStore between attempts:
 * a pending entry with its RequestMeta. Not in the source: the entry's target key; it is the
 * request id, which is the key MutationRetryer removes settled entries by.
 */
public abstract class QueuedMutation extends PendingMutation {
    protected QueuedMutation(RequestMeta meta) {
        super(meta);
        if (meta == null) {
            throw new NullPointerException("meta");
        }
    }

    /** The id, age and attempt count of this mutation. */
    public final RequestMeta meta() {
        return meta;
    }

    @Override
    public Target getTarget() {
        return new Target(meta.id);
    }
}
