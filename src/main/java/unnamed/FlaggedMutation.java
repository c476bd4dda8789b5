package unnamed;

/** A mutation that turns a flag of one target on or off, with its option. */
public final class FlaggedMutation extends Mutation {
    public final String targetId;
    public final boolean enabled;
    public final MutationOption option;
    public final String idempotencyKey;
    public final String clientNonce;

    public FlaggedMutation(RequestMeta meta, String targetId, boolean enabled, MutationOption option,
            String idempotencyKey, String clientNonce) {
        super(meta);
        this.targetId = targetId;
        this.enabled = enabled;
        this.option = option;
        this.idempotencyKey = idempotencyKey;
        this.clientNonce = clientNonce;
    }
}
