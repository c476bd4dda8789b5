package unnamed;

/**
 * A successful answer that says when to ask again (PaymentStateRules.computeNextAttemptTime reads
 * it from SuccessResult.value): delayMillis, or null for the 2000 ms default.
 */
public final class RetryConfig {
    public final Long delayMillis;

    public RetryConfig(Long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
