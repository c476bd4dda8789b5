/*
 * Polls one pending order and uses the result to decide whether to keep it in the
 * PendingMutationStore with a later poll time or to remove it. poll checks the order's age, calls
 * client.requestOrder, checks a successful Order against the entry, and maps each outcome to
 * reschedule or cache.remove2. reschedule drops the entry after 1000 attempts and otherwise stores
 * a new entry with the new time. The returned OrderOutcome pairs the entry's meta id with the
 * result.
 */
package unnamed;

import java.util.Set;

public final class OrderPoller {

   public final PendingMutationStore cache;
   public final ObjectWrapper client;
   public final ConfigurableHandler backoff;

    public OrderPoller(PendingMutationStore cache, ObjectWrapper client) {
        final ConfigurableHandler backoff = new ConfigurableHandler(1);
        this.cache = cache;
        this.client = client;
        this.backoff = backoff;
    }

    /**
     * Wraps an ErrorOutcome carrying the message under the id; used for expiry and for states that
     * contradict a successful fetch.
     */
    public static OrderOutcome errorResult(String orderId, String message) {
        return new OrderOutcome(orderId, new ErrorOutcome(message));
    }

    public final OrderOutcome poll(char[] token, OrderEntry entry, long nowUtcMs, CallContext ctx) {
        UnavailableOutcome unavailable = UnavailableOutcome.INSTANCE;
        long createdAt = entry.createdAt;
        String orderId = entry.orderId;
        String id = entry.meta.id;
        PendingMutationStore cache = this.cache;
        // Orders older than a day are no longer polled
        if (nowUtcMs >= createdAt && nowUtcMs - createdAt >= 86400000L) {
            cache.remove2(id);
            return errorResult(id, "order_poll_expired");
        }

        AuthResult result;
        try {
            result = this.client.requestOrder(token, orderId, ctx);
        } catch (Exception e) {
            result = unavailable;
        }

        if (result instanceof SuccessResult) {
            Order order = (Order) ((SuccessResult) result).value;
            // A success whose id, issuedAt or payment state disagrees with the entry becomes a
            // contract_mismatch error, which then reaches the ErrorOutcome branch and removes the
            // entry.
            if (!mq0.h(order.orderId, orderId) || order.issuedAt != entry.createdAt || !PaymentStateRules.isConsistent(order, nowUtcMs)) {
                result = new ErrorOutcome("contract_mismatch");
            }
        }

        if (result instanceof SuccessResult) {
            Order order = (Order) ((SuccessResult) result).value;
            // Ordinals 0, 1 and 8 keep polling, 2 and 3 are removed and reported as a mismatch,
            // and 4 to 7 are removed while the success is returned.
            switch (order.state.ordinal()) {
                case 0:
                case 1:
                case 8: {
                    Set states = PaymentStateRules.pendingStates;
                    Long retryAfter = order.retryAfterMillis;
                    // Waits at least 30 seconds: a retryAfter of 5000 still gives now+30000, while
                    // 120000 gives now+120000.
                    this.reschedule(entry, Math.max(30000L, retryAfter != null ? retryAfter.longValue() : 30000L) + nowUtcMs);
                    break;
                }
                case 2:
                case 3:
                    cache.remove2(id);
                    return errorResult(id, "contract_mismatch");
                case 4:
                case 5:
                case 6:
                case 7:
                    cache.remove2(id);
                    break;
                default:
                    se.r();
                    return null;
            }
        } else if (!result.equals(unavailable) && !result.equals(CancelledMarker.INSTANCE)) {
            if (result instanceof RateLimitedOutcome) {
                Long retryAfter = ((RateLimitedOutcome) result).retryAfter;
                this.reschedule(entry, Math.max(30000L, retryAfter != null ? retryAfter.longValue() : 30000L) + nowUtcMs);
            } else if (!result.equals(UnauthorizedOutcome.INSTANCE) && !result.equals(AccessRequiredOutcome.INSTANCE)) {
                if (result.equals(UpdateRequiredState.INSTANCE)) {
                    this.reschedule(entry, nowUtcMs + 86400000L);
                } else {
                    // Any other result type makes se.r run and null is returned.
                    if (!(result instanceof ErrorOutcome)) {
                        se.r();
                        return null;
                    }

                    cache.remove2(id);
                }
            } else {
                this.reschedule(entry, nowUtcMs + 30000L);
            }
        } else {
            this.reschedule(entry, nowUtcMs + 30000L);
        }

        return new OrderOutcome(id, result);
    }

    public final void reschedule(OrderEntry entry, long nextPollAtUtcMs) {
        RequestMeta meta = entry.meta;
        int attempts = meta.attempts;
        PendingMutationStore cache = this.cache;
        // Once attempts reaches 1000 the entry is removed instead of rescheduled.
        if (attempts >= 1000) {
            cache.remove2(meta.id);
            return;
        }
        RequestMeta updated = meta.withTime(nextPollAtUtcMs);
        String orderId = entry.orderId;
        long createdAt = entry.createdAt;
        // put receives a new OrderEntry with the same orderId and createdAt and the meta carrying
        // the new time.
        cache.put(new OrderEntry(updated, orderId, createdAt));
    }
}
