package unnamed;

/**
 * What the server answers to a sent mutation: its server id, its status, the action still
 * pending on it (null when none) and its failure (null when none).
 */
public final class MutationResult {
    public final String id;
    public final MutationStatus status;
    public final Object pendingAction;
    public final Object failure;

    public MutationResult(String id, MutationStatus status, Object pendingAction, Object failure) {
        this.id = id;
        this.status = status;
        this.pendingAction = pendingAction;
        this.failure = failure;
    }
}
