package unnamed;

import java.util.Set;

public abstract class PaymentStateRules {
    /**
     * Every pending state is also an active state.
     */
    public static final Set pendingStates = SetHelpers.toSet(OrderStatus.CREATED, OrderStatus.AWAITING_PAYMENT, OrderStatus.MANUAL_REVIEW);
    /** The states an order can still be paid in (the pending ones). */
    public static final Set PAYABLE_STATES = pendingStates;
    public static final Set activeStates = SetHelpers.toSet(OrderStatus.CREATED, OrderStatus.AWAITING_PAYMENT, OrderStatus.ACTIVE, OrderStatus.MANUAL_REVIEW, OrderStatus.EXPIRED, OrderStatus.CANCELLED, OrderStatus.FAILED);

    /**
     * Whether an order as the server sent it holds together, whatever its state: valid at now, in
     * one of activeStates, and so on. Callers check the pending states after it.
     */
    public static final boolean isConsistent(Order order, long now) {
        // A payment must be present exactly when the status is AWAITING_PAYMENT, and an ACTIVE
        // order also needs a lease.
        return order.isValidAt(now) && activeStates.contains(order.status) && (order.status == OrderStatus.AWAITING_PAYMENT) == (order.payment != null) && (order.status != OrderStatus.ACTIVE || order.lease != null);
    }

    /**
     * Returns an absolute time: with now 1000 and the 2000 ms default, the next attempt is at
     * 3000.
     */
    public static final long computeNextAttemptTime(AuthResult state, long currentTimeMillis) {
        long delay;
        if (state instanceof SuccessResult) {
            Object value = ((SuccessResult) state).value;
            RetryConfig retryConfig = value instanceof RetryConfig ? (RetryConfig) value : null;
            Long millis = retryConfig != null ? retryConfig.delayMillis : null;
            delay = millis != null ? millis : 2000L;
        } else if (state instanceof RateLimitedOutcome) {
            Long retryAfter = ((RateLimitedOutcome) state).retryAfterMillis;
            delay = retryAfter != null ? retryAfter : 30000L;
        } else if (state.equals(CancelledMarker.INSTANCE)) {
            delay = 5000L;
        } else if (state.equals(UpdateRequiredState.INSTANCE)) {
            // An update-required state waits one day, 86400000 ms.
            delay = 86400000L;
        } else if (state.equals(UnauthorizedOutcome.INSTANCE) || state.equals(AccessRequiredOutcome.INSTANCE)) {
            delay = 5000L;
        } else if (state instanceof ErrorOutcome || state.equals(UnavailableOutcome.INSTANCE)) {
            delay = 30000L;
        } else {
            // Any other state is treated as impossible.
            Preconditions.unreachable();
            return 0L;
        }
        return currentTimeMillis + delay;
    }
}
