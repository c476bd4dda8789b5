package unnamed;

/** Confirms a created mutation by its server id, with the receipt email when one is given. */
public final class ConfirmMutation extends Mutation {
    public final String serverId;
    public final MutationBody body;
    public final String idempotencyKey;
    public final String clientNonce;
    public final String receiptEmail;

    public ConfirmMutation(RequestMeta meta, String serverId, MutationBody body, String idempotencyKey,
            String clientNonce, String receiptEmail) {
        super(meta);
        this.serverId = serverId;
        this.body = body;
        this.idempotencyKey = idempotencyKey;
        this.clientNonce = clientNonce;
        this.receiptEmail = receiptEmail;
    }
}
