/*
 * A request acting on one target by id, carrying an idempotency key and a client nonce; the
 * RequestMeta goes to the Mutation superclass.
 */
package unnamed;

/** A mutation on one target, by its id. */
public final class SimpleMutation extends Mutation {
    public final String targetId;
    public final String idempotencyKey;
    public final String clientNonce;

    public SimpleMutation(RequestMeta meta, String targetId, String idempotencyKey, String clientNonce) {
        super(meta);
        this.targetId = targetId;
        this.idempotencyKey = idempotencyKey;
        this.clientNonce = clientNonce;
    }
}
