package unnamed;

/** The order-creation request as CreateKeyAction builds it: (meta, identity, planId, email, useRewardBalance). */
public final class CreateKeyRequest extends ConfirmSubmitRequest {
    public CreateKeyRequest(RequestMeta meta, MobileMutationIdentity identity, String planId, String email, boolean useRewardBalance) {
        super(meta, identity, planId, email, useRewardBalance);
    }
}
