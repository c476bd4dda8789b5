package unnamed;

/**
 * A session as the server returns it (AuthMessageCodec.parseSessionTokens): device id, access
 * token and expiry, refresh token and expiry, profile and routes versions. It is stored as it is.
 */
public final class AuthSession extends SecretSession {
    public AuthSession(String uuid, char[] accessToken, long accessExpiresAt, char[] refreshToken,
            long refreshExpiresAt, long profileVersion, long routesVersion) {
        super(uuid, accessToken, accessExpiresAt, refreshToken, refreshExpiresAt, profileVersion, routesVersion);
    }
}
