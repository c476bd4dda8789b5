package unnamed;

/** A referral payout request (referrals.payout_request or the POST referrals/payout answer). */
public final class PayoutRequest {
    public final String payoutId;
    public final Amount amount;
    public final ErrorKind status;
    public final long createdAtMs;
    /** Null until the server has updated the request. */
    public final Long updatedAtMs;

    public PayoutRequest(String payoutId, Amount amount, ErrorKind status, long createdAtMs, Long updatedAtMs) {
        this.payoutId = payoutId;
        this.amount = amount;
        this.status = status;
        this.createdAtMs = createdAtMs;
        this.updatedAtMs = updatedAtMs;
    }

    /** An id of 1 to 128 chars, a valid positive RUB amount, a creation time and no update before it. */
    public boolean isValid() {
        return payoutId != null && !payoutId.isEmpty() && payoutId.length() <= 128 && amount != null && amount.isValid()
                && "RUB".equals(amount.currency) && amount.minorUnits > 0L && status != null && createdAtMs > 0L
                && (updatedAtMs == null || updatedAtMs >= createdAtMs);
    }
}
