package unnamed;

/**
 * The pending activation in the mutation journal: the request bookkeeping, the request identity
 * (idempotency key and client nonce, reused on every retry) and when the activation attempt
 * expires (ten minutes after it was started). There is at most one at a time.
 * (Other roles of this scrambled name, e.g. the saved-state registry read by BundleSupplier and
 * the text cache of AssetDbLoader, belong to their callers' owners.)
 */
public class Session extends PendingMutation {
    public static final String TARGET_KEY = "activation";

    public final MobileMutationIdentity identity;
    public final long expiresAt;

    public Session(RequestMeta meta, MobileMutationIdentity identity, long expiresAt) {
        super(meta);
        this.identity = identity;
        this.expiresAt = expiresAt;
    }

    @Override
    public Target getTarget() {
        return new Target(TARGET_KEY);
    }
}
