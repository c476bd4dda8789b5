/*
 * Handles one stored login request. Expired requests are removed with an expiry error. Others go
 * through activation, and a successful token is checked against the request's time window.
 * Terminal outcomes remove the request from the PendingMutationStore; every other outcome is
 * stored again with a new next-attempt time and the same deadline.
 */
package unnamed;

public final class LoginRequestHandler {
    public final PendingMutationStore store;
    public final et1 connector;
    public final ConfigurableHandler tracker;

    public LoginRequestHandler(PendingMutationStore store, et1 connector) {
        ConfigurableHandler deviceProfile = new ConfigurableHandler(1);
        this.store = store;
        this.connector = connector;
        this.tracker = deviceProfile;
    }

    public final AuthResult checkLoginRequest(fo1 request, long now, CallContext callContext) {
        String requestId = request.a.a;
        long deadline = request.c;
        MobileMutationIdentity mobileMutationIdentity = request.b;
        // Expiry applies at the deadline itself, so now == deadline already fails, with no
        // activation call.
        if (now >= deadline) {
            this.store.remove2(requestId);
            return new ErrorOutcome("login_request_expired");
        }
        AuthResult authState = ((ActivationClient) this.connector.a.requestBuilder.getValue()).activate(callContext, mobileMutationIdentity, null);
        if (authState instanceof SuccessResult) {
            long tokenTime = ((AuthToken) ((SuccessResult) authState).a).b;
            // A token time must be after now and at most 60 s past the deadline. With deadline
            // 1,000,000, 1,050,000 passes, while 1,070,000 or any value <= now becomes
            // contract_mismatch.
            if (tokenTime <= now || tokenTime > deadline + 60000L) {
                authState = new ErrorOutcome("contract_mismatch");
            }
        }
        // Success, unauthorized and errors all end the request. Any other result is stored
        // again with its next attempt time and the same deadline.
        if ((authState instanceof SuccessResult) || authState.equals(UnauthorizedOutcome.a) || (authState instanceof ErrorOutcome)) {
            this.store.remove2(requestId);
        } else {
            RequestMeta meta = request.a;
            // Only the meta part changes; identity and deadline carry over, so a later call still
            // expires at the same time.
            RequestMeta nextMeta = meta.a(PaymentStateRules.computeNextAttemptTime(authState, now));
            this.store.put(new fo1(nextMeta, mobileMutationIdentity, deadline));
        }
        return authState;
    }
}
