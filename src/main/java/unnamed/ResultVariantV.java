package unnamed;

/** The notification preferences mutation answered (CompletedValue of MobileNotificationPreferences, or pending). */
public final class ResultVariantV implements ResultBase {
    public final ResultPayload value;

    public ResultVariantV(ResultPayload value) {
        this.value = value;
    }
}
