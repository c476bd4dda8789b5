package unnamed;

/**
 * A callback RefreshTokenManager.getToken calls with the current access token. Kind 9
 * (ServiceLocator.submitRequest): exchange the sign-in token for a session, authenticated with the
 * access token, so the new sign-in is linked to the signed-in account.
 */
public final class TokenRequestCallback implements ActivityLog<char[], AuthResult> {
    public final ServiceLocator locator;
    public final char[] publicKey;
    public final MobileMutationIdentity identity;
    public final CallContext context;
    public final int kind;

    public TokenRequestCallback(ServiceLocator locator, char[] publicKey, MobileMutationIdentity identity,
            CallContext context, int kind) {
        this.locator = locator;
        this.publicKey = publicKey;
        this.identity = identity;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public AuthResult invoke(char[] accessToken) {
        if (this.kind != 9) {
            throw new IllegalStateException("No callback of kind " + this.kind);
        }
        // The caller wipes accessToken afterwards.
        return ((ProtocolClient) this.locator.protocolClient.getValue())
                .exchangeKeys(this.publicKey, this.identity, this.context, accessToken);
    }
}
