package unnamed;

import java.util.function.Supplier;

import ru.galbemex.app.MainActivity;

/**
 * One of the account fetches CancellableFetchTask starts in parallel, all with the same access
 * token: 0 receipt email, 1 plans, 2 referral data, 3 notification preferences, 4 devices. Each
 * returns the AuthResult of its request (a Success holding the decoded value, or the failure).
 * CompatBuilder.loadLocalThenRemote uses the name for its token steps (CompatBuilder, CancelSignal,
 * kind): the shape of NotificationDecoder, which runs them.
 */
public final class FetchStep implements Supplier, ActivityLog {
    public final MainActivity activity;
    public final char[] secret;
    public final CancellableTask task;
    public final int kind;
    /** The CompatBuilder form: the step that runs on the access token. */
    public final NotificationDecoder tokenStep;

    public FetchStep(MainActivity activity, char[] secret, CancellableTask task, int kind) {
        this.activity = activity;
        this.secret = secret;
        this.task = task;
        this.kind = kind;
        this.tokenStep = null;
    }

    public FetchStep(CompatBuilder builder, CancelSignal signal, int kind) {
        this.activity = null;
        this.secret = null;
        this.task = signal;
        this.kind = kind;
        this.tokenStep = new NotificationDecoder(builder, signal, kind);
    }

    /** The CompatBuilder form, run by RefreshTokenManager.run with the access token. */
    @Override
    public final Object invoke(Object token) {
        return this.tokenStep.invoke(token);
    }

    @Override
    public final Object get() {
        ServiceLocator services = this.activity.getAppComponent().services;
        // The task is the call's CallContext (MainActivityCallback passes one).
        CallContext context = (CallContext) this.task;
        ModelRequester requester = services.getCryptoProvider();
        switch (this.kind) {
            case 0:
                return requester.requestAndDecode(ApiEndpoints.RECEIPT_EMAIL_URI, this.secret, context,
                        new SuspendAction(1, ProtocolMessages.instance, ProtocolMessages.class, "decodeReceiptEmail", "decodeReceiptEmail([B)Ljava/lang/Object;", 0, 19));
            case 1:
                return requester.requestAndDecode(ApiEndpoints.PLANS_URI, this.secret, context,
                        new SuspendAction(1, ContractDecoder.INSTANCE, ContractDecoder.class, "decodePlans", "decodePlans([B)Ljava/util/List;", 0, 16));
            case 2:
                return requester.requestAndDecode(ApiEndpoints.REFERRALS_URI, this.secret, context,
                        new SuspendAction(1, ContractDecoder.INSTANCE, ContractDecoder.class, "decodeReferrals", "decodeReferrals([B)Ljava/lang/Object;", 0, 17));
            case 3:
                return ((MobileApiClient) services.deviceSync.getValue()).fetchNotificationPreferences(this.secret, context);
            default:
                return requester.fetchDevices(this.secret, context);
        }
    }
}
