/*
 * One-argument action taking a char array, with two behaviours picked by kind. Kind 0 requests the
 * notifications endpoint and decodes the body as a notification list. Any other kind fetches, in
 * order, the account overview, the notification preferences and the device list. It stops at the
 * first failure among the first two. When both succeed, it wraps all three results in one success
 * value.
 */
package unnamed;

import java.util.List;

public final class NotificationDecoder implements ActivityLog {
    public final int kind;
    public final CompatBuilder builder;
    public final CancelSignal signal;

    public NotificationDecoder(CompatBuilder compatBuilder, CancelSignal cancelSignal, int i) {
        this.kind = i;
        this.builder = compatBuilder;
        this.signal = cancelSignal;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CancelSignal cancelSignal = this.signal;
        CompatBuilder compatBuilder = this.builder;
        char[] chars = (char[]) obj;
        switch (i) {
            case 0: {
                // Throws NullPointerException when the char array is null.
                chars.getClass();
                ModelRequester requester = (ModelRequester) compatBuilder.source;
                requester.getClass();
                return requester.requestAndDecode(ApiEndpoints.NOTIFICATIONS_URI, chars, cancelSignal, new SuspendAction(1, ContractDecoder.INSTANCE, ContractDecoder.class, "decodeNotifications", "decodeNotifications([B)Ljava/util/List;", 0, 14));
            }
            default: {
                chars.getClass();
                ModelRequester requester = (ModelRequester) compatBuilder.source;
                AuthResult overview = requester.fetchOverview(chars, cancelSignal);
                AuthResult result;
                // A failed overview is converted and returned before the later requests are made.
                if (!(overview instanceof SuccessResult)) {
                    result = CompatBuilder.toSuccess(overview);
                } else {
                    AuthResult profile = ((MobileApiClient) compatBuilder.extras).fetchNotificationPreferences(chars, cancelSignal);
                    if (!(profile instanceof SuccessResult)) {
                        result = CompatBuilder.toSuccess(profile);
                    } else {
                        AuthResult listResult = requester.fetchDevices(chars, cancelSignal);
                        List items;
                        if (listResult instanceof SuccessResult) {
                            items = (List) ((SuccessResult) listResult).value;
                        } else {
                            // These three outcomes from the device request abort the whole
                            // combination and are converted and returned instead.
                            if (listResult.equals(UnauthorizedOutcome.INSTANCE) || listResult.equals(CancelledMarker.INSTANCE) || listResult.equals(AccessRequiredOutcome.INSTANCE)) {
                                return CompatBuilder.toSuccess(listResult);
                            }
                            // Other list failures leave the list empty
                            items = null;
                        }
                        // Both earlier results are SuccessResult on this path, so their values are
                        // cast to the overview and preferences types.
                        result = new SuccessResult(new JobInput((MobileAccountOverview) ((SuccessResult) overview).value, (MobileNotificationPreferences) ((SuccessResult) profile).value, items));
                    }
                }
                return result;
            }
        }
    }
}
