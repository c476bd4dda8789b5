package unnamed;

/**
 * A payment order as GET/POST orders returns it (schema 1, see OrderParser.parseOrder). Readers
 * use several names for the same fields; each alias below holds the same value.
 */
public final class Order {
    /** 30 minutes: an order expires exactly this long after it was created. */
    public static final long LIFETIME_MS = 30L * 60L * 1000L;

    public final String orderId;
    public final String id;
    public final OrderStatus status;
    public final OrderStatus state;
    /** What is still to pay (0 when the reward balance paid it all). */
    public final Money amount;
    public final Money balance;
    public final long createdAtMs;
    public final long expiresAtMs;
    public final long expiresAt;
    /**
     * The stamp a poller entry keeps for this order (OrderEntry's third value, set from expiresAt
     * by ConfigurableHandler.createToken): a later reply must carry the same.
     */
    public final long issuedAt;
    public final long identity;
    /** Poll again after at least this long (30 s while the order is pending), or null. */
    public final Long retryAfterMillis;
    public final Long minimumTtl;
    /** When the order was paid, or null (an ACTIVE order has one). */
    public final Long paidAtMs;
    public final Long lease;
    /** The payment page to open (only while AWAITING_PAYMENT), or null. */
    public final NotificationEvent action;
    public final NotificationEvent payment;
    public final NotificationEvent notification;
    /** The plan's list price, when a reward discount applies; else null. */
    public final Money listPrice;
    /** The part paid from the reward balance, or null. */
    public final Money rewardDiscount;
    public final Money discount;

    public Order(String orderId, OrderStatus status, Money amount, long createdAtMs, long expiresAtMs, Long retryAfterMillis,
            Long paidAtMs, NotificationEvent action, Money listPrice, Money rewardDiscount) {
        this.orderId = orderId;
        this.id = orderId;
        this.status = status;
        this.state = status;
        this.amount = amount;
        this.balance = amount;
        this.createdAtMs = createdAtMs;
        this.expiresAtMs = expiresAtMs;
        this.expiresAt = expiresAtMs;
        this.issuedAt = expiresAtMs;
        this.identity = expiresAtMs;
        this.retryAfterMillis = retryAfterMillis;
        this.minimumTtl = retryAfterMillis;
        this.paidAtMs = paidAtMs;
        this.lease = paidAtMs;
        this.action = action;
        this.payment = action;
        this.notification = action;
        this.listPrice = listPrice;
        this.rewardDiscount = rewardDiscount;
        this.discount = rewardDiscount;
    }

    /**
     * Whether the fields agree with each other as the contract demands: an "sa_" order id, a valid
     * RUB amount, a 30-minute lifetime, a paid time on ACTIVE orders, a payment page exactly while
     * awaiting payment (expiring with the order), list price and discount together, and a paid
     * time not before the creation. The order's times are the server's, so they are not compared
     * with the device clock nowMs.
     */
    public boolean isValidAt(long nowMs) {
        if (orderId == null || !OrderParser.orderIdPattern.matches(orderId) || status == null) {
            return false;
        }
        if (amount == null || !amount.isValid() || !"RUB".equals(amount.currency)) {
            return false;
        }
        if (expiresAtMs - createdAtMs != LIFETIME_MS) {
            return false;
        }
        if (status == OrderStatus.ACTIVE && paidAtMs == null) {
            return false;
        }
        if (paidAtMs != null && paidAtMs < createdAtMs) {
            return false;
        }
        if ((status == OrderStatus.AWAITING_PAYMENT) != (action != null)) {
            return false;
        }
        if (action != null && action.expiresAt != expiresAtMs) {
            return false;
        }
        if ((listPrice == null) != (rewardDiscount == null)) {
            return false;
        }
        return listPrice == null || listPrice.isValid() && rewardDiscount.isValid();
    }

    @Override
    public String toString() {
        return "Order(orderId=" + orderId + ", status=" + status + ", amount=" + amount + ", createdAtMs=" + createdAtMs
                + ", expiresAtMs=" + expiresAtMs + ", paidAtMs=" + paidAtMs + ", paymentAction=" + (action != null) + ')';
    }
}
