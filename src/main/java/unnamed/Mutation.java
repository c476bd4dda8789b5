package unnamed;

/**
 * A payment mutation MutationRetryer sends through its client: a create, a confirm, a composite
 * (create then confirm), a simple one on a target, or one that sets a flag on a target.
 */
public abstract class Mutation extends QueuedMutation {
    protected Mutation(RequestMeta meta) {
        super(meta);
    }
}
