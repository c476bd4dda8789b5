package unnamed;

/** Outcome of opening a payment page: Expired. */
public final class PaymentExpired {
    public static final PaymentExpired INSTANCE = new PaymentExpired();

    private PaymentExpired() {
    }
}
