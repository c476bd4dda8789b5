package unnamed;

/** Asks for a payout of the referral bonus (POST referrals/payout). */
public final class ReferralPayoutRequest extends MutationRequest {
    public final MobileMutationIdentity identity;

    public ReferralPayoutRequest(RequestMeta meta, MobileMutationIdentity identity) {
        super(meta);
        this.identity = identity;
    }
}
