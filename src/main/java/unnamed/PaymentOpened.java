package unnamed;

/** Outcome of opening a payment page: Opened. */
public final class PaymentOpened {
    public static final PaymentOpened INSTANCE = new PaymentOpened();

    private PaymentOpened() {
    }
}
