package unnamed;

/**
 * The identity of one request: its idempotency key (requestId) and the client nonce
 * (base64url). {@link MobileMutationIdentity} is the one kind, as LockHandle makes it.
 */
public abstract class RequestToken {
    public final String requestId;
    public final String nonce;

    protected RequestToken(String requestId, String nonce) {
        this.requestId = requestId;
        this.nonce = nonce;
    }
}
