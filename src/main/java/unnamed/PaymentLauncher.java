package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

import ru.galbemex.app.MainActivity;

/**
 * Opens the payment page of an order in the browser (handlePayment). clock gives the current time
 * (epoch ms, a kotlin Function0 of Long); orders finds an order's page; callbacks holds the
 * activity that starts the browser.
 */
public final class PaymentLauncher {
    public final kotlin.jvm.functions.Function0 clock;
    public final Orders orders;
    public final ActivityCallbacks callbacks;

    public PaymentLauncher(MainActivity activity) {
        this.clock = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return System.currentTimeMillis();
            }
        };
        this.orders = new Orders();
        this.callbacks = new ActivityCallbacks(activity);
    }

    /** The payment pages: an order's key is its page URL, checked when the order was parsed. */
    public static final class Orders {
        public PaymentLookup find(String id) {
            if (id == null) {
                return PaymentLookup.NONE;
            }
            URI uri;
            try {
                uri = new URI(id);
            } catch (URISyntaxException e) {
                return PaymentLookup.NONE;
            }
            return new PaymentUrl(uri);
        }
    }
}
