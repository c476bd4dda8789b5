package unnamed;

/**
 * An authenticated account mutation kept in the EncryptedMutationJournal until it settles: order
 * creation, notification preferences, receipt email, feedback, referral payout, device removal.
 * Each kind rebuilds itself with a new RequestMeta when it is rescheduled.
 */
public abstract class MutationRequest {
    public final RequestMeta meta;

    protected MutationRequest(RequestMeta meta) {
        if (meta == null) {
            throw new NullPointerException("meta");
        }
        this.meta = meta;
    }

    /** The id, age and retry bookkeeping of this mutation. */
    public final RequestMeta meta() {
        return meta;
    }

    /** Same as meta(). */
    public final RequestMeta metadata() {
        return meta;
    }
}
