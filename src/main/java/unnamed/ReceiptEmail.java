package unnamed;

/** The receipt email the server now holds (null when it was removed). */
public class ReceiptEmail {
    public final String email;

    public ReceiptEmail(String email) {
        this.email = email;
    }
}
