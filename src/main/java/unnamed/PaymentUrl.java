package unnamed;

import java.net.URI;

/** The payment page of an order. */
public final class PaymentUrl extends PaymentLookup {
    public final URI url;

    public PaymentUrl(URI url) {
        this.url = url;
    }
}
