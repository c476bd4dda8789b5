package unnamed;

/**
 * A call made with the session's access token (RefreshTokenManager.execute hands the token in).
 * Kind 8, the only one its callers use: redeem a team (developer access) code, AccountKeyTask's
 * second form. POST me/developer-access with the code and the credential's id as the client request
 * id (ProtocolMessages.encodeDeveloperCode) and the credential's secret as the idempotency key; the
 * answer must grant unlimited access (ProtocolMessages decoder 20, UnlimitedAccessReceipt). A code
 * of the wrong form gives ErrorOutcome("invalid_request") without a request.
 */
public final class CredentialTask implements ActivityLog {
    public final ServiceLocator locator;
    public final char[] code;
    public final DeviceCredential credential;
    public final CallContext context;
    public final int kind;

    public CredentialTask(ServiceLocator locator, char[] code, DeviceCredential credential, CallContext context, int kind) {
        this.locator = locator;
        this.code = code;
        this.credential = credential;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object accessToken) {
        byte[] body;
        try {
            body = ProtocolMessages.encodeDeveloperCode(this.credential.id, this.code);
        } catch (CodecException e) {
            return new ErrorOutcome("invalid_request");
        }
        // Not in the source: the accepted statuses; 200 and 201 as for a created grant.
        return this.locator.mutationExecutor().apiClient.sendMutation(ApiEndpoints.DEVELOPER_ACCESS_URI, (char[]) accessToken,
                this.credential.secret, body, this.context, SetHelpers.setOf(200, 201),
                new SuspendAction(1, ProtocolMessages.instance, ProtocolMessages.class, "decodeUnlimitedAccess",
                        "decodeUnlimitedAccess([B)Ljava/lang/Object;", 0, 20),
                null);
    }
}
