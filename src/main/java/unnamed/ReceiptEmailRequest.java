package unnamed;

/** Sets the receipt email (POST me/receipt-email); a null email removes it. */
public final class ReceiptEmailRequest extends MutationRequest {
    public final MobileMutationIdentity identity;
    public final String email;

    public ReceiptEmailRequest(RequestMeta meta, MobileMutationIdentity identity, String email) {
        super(meta);
        this.identity = identity;
        this.email = email;
    }
}
