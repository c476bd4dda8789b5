package unnamed;

/** Outcome of opening a payment page: PageFailed. */
public final class PaymentPageFailed {
    public static final PaymentPageFailed INSTANCE = new PaymentPageFailed();

    private PaymentPageFailed() {
    }
}
