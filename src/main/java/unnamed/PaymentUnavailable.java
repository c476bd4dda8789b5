package unnamed;

/** Outcome of opening a payment page: Unavailable. */
public final class PaymentUnavailable {
    public static final PaymentUnavailable INSTANCE = new PaymentUnavailable();

    private PaymentUnavailable() {
    }
}
