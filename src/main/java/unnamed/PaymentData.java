package unnamed;

/** The referral program state (GET referrals) shown in the bonus card and the payout section. */
public final class PaymentData extends EarningsStats {
    /** The t.me invite link to share. */
    public final String inviteUrl;
    public final int invitedCount;
    /** Invited users who paid (qualified_count; = confirmed). */
    public final int paidCount;
    public final String termsUrl;
    /** The reward balance that can be paid out. */
    public final Amount pendingAmount;
    /** Everything earned so far. */
    public final Amount paidAmount;
    public final RewardRule bonusRule;
    /** The open payout request, or null. */
    public final PayoutRequest request;

    public PaymentData(String inviteUrl, int invitedCount, int paidCount, String termsUrl, Amount pendingAmount,
            Amount paidAmount, RewardRule bonusRule, PayoutRequest request) {
        super(paidCount);
        this.inviteUrl = inviteUrl;
        this.invitedCount = invitedCount;
        this.paidCount = paidCount;
        this.termsUrl = termsUrl;
        this.pendingAmount = pendingAmount;
        this.paidAmount = paidAmount;
        this.bonusRule = bonusRule;
        this.request = request;
    }
}
