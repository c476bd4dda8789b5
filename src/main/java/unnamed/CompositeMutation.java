package unnamed;

/**
 * A create followed by a confirm, each with its own idempotency key and client nonce. serverId is
 * null until the create has succeeded; MutationRetryer stores the copy holding it.
 */
public final class CompositeMutation extends Mutation {
    public final MutationBody body;
    public final String createIdempotencyKey;
    public final String createClientNonce;
    public final String confirmIdempotencyKey;
    public final String confirmClientNonce;
    public final String receiptEmail;
    public final String serverId;

    public CompositeMutation(RequestMeta meta, MutationBody body, String createIdempotencyKey, String createClientNonce,
            String confirmIdempotencyKey, String confirmClientNonce, String receiptEmail, String serverId) {
        super(meta);
        this.body = body;
        this.createIdempotencyKey = createIdempotencyKey;
        this.createClientNonce = createClientNonce;
        this.confirmIdempotencyKey = confirmIdempotencyKey;
        this.confirmClientNonce = confirmClientNonce;
        this.receiptEmail = receiptEmail;
        this.serverId = serverId;
    }

    /**
     * copy(meta, serverId) with a default mask: a set bit keeps the current value of that
     * constructor parameter (bit 0 meta ... bit 7 serverId), as Kotlin's copy$default does.
     */
    public static CompositeMutation copy(CompositeMutation m, RequestMeta meta, String serverId, int mask) {
        return new CompositeMutation(
                (mask & 1) != 0 ? m.meta : meta,
                m.body,
                m.createIdempotencyKey,
                m.createClientNonce,
                m.confirmIdempotencyKey,
                m.confirmClientNonce,
                m.receiptEmail,
                (mask & 128) != 0 ? m.serverId : serverId);
    }
}
