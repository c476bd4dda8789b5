package unnamed;

import java.util.List;

/**
 * The combined account report of an account refresh (the SuccessResult value SignInStatusTask
 * reads): the account overview, the receipt email (hasReceiptEmail tells whether that fetch
 * succeeded, so a null email still wins), linked providers, payment capabilities, payment data,
 * notification preferences, the order, the title, and whether any timed step returned entries.
 * The constructor takes them in the order CancellableFetchTask builds its report.
 */
public class SignInPayload {
    public final MobileAccountOverview account;
    public final String receiptEmail;
    public final boolean hasReceiptEmail;
    public final List linkedProviders;
    public final List paymentCapabilities;
    public final PaymentData paymentData;
    public final MobileNotificationPreferences notifications;
    public final Order order;
    public final String title;
    public final boolean hasTimedResults;

    public SignInPayload(MobileAccountOverview account, String receiptEmail, boolean hasReceiptEmail, List linkedProviders,
            List paymentCapabilities, PaymentData paymentData, MobileNotificationPreferences notifications, Order order,
            String title, boolean hasTimedResults) {
        this.account = account;
        this.receiptEmail = receiptEmail;
        this.hasReceiptEmail = hasReceiptEmail;
        this.linkedProviders = linkedProviders;
        this.paymentCapabilities = paymentCapabilities;
        this.paymentData = paymentData;
        this.notifications = notifications;
        this.order = order;
        this.title = title;
        this.hasTimedResults = hasTimedResults;
    }
}
