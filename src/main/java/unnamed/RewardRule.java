package unnamed;

/** The referral bonus rule: every `step` paid invites earn `rewardDays` (= days) days of access. */
public class RewardRule extends BonusInfo {
    public final int step;
    public final int requiredPaidInvites;
    public final int rewardDays;

    public RewardRule(int requiredPaidInvites, int rewardDays) {
        super(rewardDays);
        this.step = requiredPaidInvites;
        this.requiredPaidInvites = requiredPaidInvites;
        this.rewardDays = rewardDays;
    }
}
