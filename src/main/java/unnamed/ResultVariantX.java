package unnamed;

/** The referral payout mutation answered (CompletedValue of PayoutEvent, or already in progress). */
public final class ResultVariantX implements ResultBase {
    public final ResultPayload value;

    public ResultVariantX(ResultPayload value) {
        this.value = value;
    }
}
