package unnamed;

/** The accepted payout request that POST referrals/payout returned. */
public final class PayoutEvent {
    public final PayoutRequest request;

    public PayoutEvent(PayoutRequest request) {
        this.request = request;
    }
}
