package unnamed;

/** The receipt email mutation answered (CompletedValue of ReceiptEmail, or pending). */
public final class ResultVariantW implements ResultBase {
    public final ResultPayload value;

    public ResultVariantW(ResultPayload value) {
        this.value = value;
    }
}
