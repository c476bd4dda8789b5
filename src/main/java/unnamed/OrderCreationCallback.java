package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * An account mutation run by MainActivity.startOrderCreation with the access token and the call
 * context. Kind 1: the referral payout request (TaskDispatcher 17, "send application"), built and
 * executed under the executor's monitor with one timestamp, as CreateKeyAction does for an order.
 */
public final class OrderCreationCallback implements BinaryOperator {
    public final MainActivity activity;
    public final int kind;

    public OrderCreationCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 1) {
            throw new IllegalStateException("No mutation of kind " + this.kind);
        }
        char[] chars = (char[]) obj;
        CallContext callContext = (CallContext) obj2;
        chars.getClass();
        callContext.getClass();
        MutationExecutor executor = this.activity.getAppComponent().services.mutationExecutor();
        long now = System.currentTimeMillis();
        synchronized (executor) {
            ReferralPayoutRequest request = new ReferralPayoutRequest(executor.newRequestId(now), executor.lock.current());
            return executor.executeSafely(chars, request, now, callContext);
        }
    }
}
