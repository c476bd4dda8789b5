package unnamed;

/** What the payment launcher found for an order: its page (PaymentUrl) or nothing (NONE). */
public class PaymentLookup {
    public static final PaymentLookup NONE = new PaymentLookup();
}
