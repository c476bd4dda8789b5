package unnamed;

/** The receipt email as GET me/receipt-email returns it (null when none is set). */
public final class ReceiptEmailResult extends ReceiptEmail {
    public ReceiptEmailResult(String email) {
        super(email);
    }
}
