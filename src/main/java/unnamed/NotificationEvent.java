package unnamed;

/**
 * The payment action of an order awaiting payment: the payment page (an external https URL the
 * order parser has checked) and the moment (epoch ms) the payment expires. The page URL is also
 * the order's key for the payment launcher (id).
 */
public final class NotificationEvent {
    public final long expiresAt;
    public final String url;
    public final String id;

    public NotificationEvent(long expiresAt, String url) {
        this.expiresAt = expiresAt;
        this.url = url;
        this.id = url;
    }

    @Override
    public String toString() {
        return "NotificationEvent(expiresAt=" + expiresAt + ')';
    }
}
