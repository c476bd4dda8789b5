package unnamed;

import kotlin.Unit;

/**
 * A call made with the session's access token (RefreshTokenManager.getToken hands the token in).
 * Kind 0, the only one its callers use: sign out on the server (MainActivityCallback's sign-out
 * wipe), POST session/logout with the mutation identity's client nonce as the body
 * (AuthMessageCodec.buildNonceBody) and its idempotency key. A 200 with the logged-out
 * confirmation (AuthMessageCodec.checkLoggedOut) gives SuccessResult(Unit), another 200 body
 * contract_mismatch; any other answer or a transport failure is mapped by ErrorMapping.
 */
public final class TokenAction implements ActivityLog {
    public final ServiceLocator locator;
    public final MobileMutationIdentity identity;
    public final CallContext context;
    public final int kind;

    public TokenAction(ServiceLocator locator, MobileMutationIdentity identity, CallContext context, int kind) {
        this.locator = locator;
        this.identity = identity;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object accessToken) {
        byte[] body = AuthMessageCodec.buildNonceBody(this.identity.clientNonceBase64Url);
        HttpOutcome outcome = this.locator.getConfigRepository().execute(new HttpRequest(ApiEndpoints.SESSION_LOGOUT_URI,
                HttpMethod.POST, body, (char[]) accessToken, this.identity.idempotencyKey, false, null, null, this.context));
        if (outcome instanceof HttpFailure) {
            return ErrorMapping.fromFailure(((HttpFailure) outcome).reason);
        }
        HttpResponse response = (HttpResponse) outcome;
        try {
            int status = response.statusCode;
            // Only 200 counts as done, as for the other token calls (MutationExecutor); its body
            // must be the logged-out confirmation (AuthMessageCodec.checkLoggedOut).
            if (status != 200) {
                return ErrorMapping.fromResponse(response);
            }
            byte[] payload = response.body();
            try {
                AuthMessageCodec.checkLoggedOut(payload);
                return new SuccessResult(Unit.INSTANCE);
            } catch (CodecException e) {
                return new ErrorOutcome("contract_mismatch");
            } finally {
                java.util.Arrays.fill(payload, (byte) 0);
            }
        } finally {
            response.close();
        }
    }
}
