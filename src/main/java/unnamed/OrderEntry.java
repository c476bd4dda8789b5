package unnamed;

/**
 * A payment order being polled, in the pending mutation journal: the request bookkeeping, the
 * order id and when the order was issued (polling stops a day later). One entry per order.
 */
public final class OrderEntry extends PendingMutation {
    public final String orderId;
    public final long createdAt;

    public OrderEntry(RequestMeta meta, String orderId, long createdAt) {
        super(meta);
        this.orderId = orderId;
        this.createdAt = createdAt;
    }

    @Override
    public Target getTarget() {
        return new Target("order:" + this.orderId);
    }
}
