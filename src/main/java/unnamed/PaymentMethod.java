package unnamed;

/** The plan parser's name for the PaymentProvider constants (the same objects). */
public final class PaymentMethod {
    public static final PaymentProvider YOOKASSA = PaymentProvider.YOOKASSA;

    private PaymentMethod() {
    }
}
