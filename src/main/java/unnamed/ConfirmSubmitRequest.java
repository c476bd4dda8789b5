package unnamed;

/**
 * Creates a payment order (POST orders): the plan, the receipt email and whether the reward
 * balance pays first. The body is OrderParser.buildPaymentBody(reference, orderId, nonce,
 * confirmed).
 */
public class ConfirmSubmitRequest extends MutationRequest {
    public final MobileMutationIdentity identity;
    /** The plan id (plan_id). */
    public final String reference;
    /** The receipt email (receipt_email). */
    public final String orderId;
    /** Whether to pay with the reward balance (use_reward_balance). */
    public final boolean confirmed;

    public ConfirmSubmitRequest(RequestMeta meta, MobileMutationIdentity identity, String reference, String orderId, boolean confirmed) {
        super(meta);
        this.identity = identity;
        this.reference = reference;
        this.orderId = orderId;
        this.confirmed = confirmed;
    }
}
