package unnamed;

/** Creates the server side of a mutation; requeued with the same idempotency key and client nonce. */
public final class CreateMutation extends Mutation {
    public final MutationBody body;
    public final String idempotencyKey;
    public final String clientNonce;

    public CreateMutation(RequestMeta meta, MutationBody body, String idempotencyKey, String clientNonce) {
        super(meta);
        this.body = body;
        this.idempotencyKey = idempotencyKey;
        this.clientNonce = clientNonce;
    }
}
