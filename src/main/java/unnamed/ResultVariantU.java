package unnamed;

/** The feedback mutation answered (CompletedValue of MobileFeedbackReceipt, or pending). */
public final class ResultVariantU implements ResultBase {
    public final ResultPayload value;

    public ResultVariantU(ResultPayload value) {
        this.value = value;
    }
}
