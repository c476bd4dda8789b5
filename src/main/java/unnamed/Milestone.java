package unnamed;

/** The referrals response's milestone (required_paid_invites, reward_days): the bonus rule. */
public final class Milestone extends RewardRule {
    public Milestone(int requiredPaidInvites, int rewardDays) {
        super(requiredPaidInvites, rewardDays);
    }
}
