package unnamed;

/**
 * A Telegram login request from login-requests: the token the bot is opened with and the moment
 * (epoch ms) it expires. deadline and b are the same moment under the names other callers read.
 */
public final class AuthToken {
    /**
     * What a Telegram bot start parameter may hold (Telegram's deep-link rule: 1 to 64 of A-Z, a-z,
     * 0-9, '_' and '-'); the token is put raw into the t.me link and the request body.
     */
    public static final CryptoCodec TELEGRAM_START_PATTERN = new CryptoCodec("^[A-Za-z0-9_-]{1,64}$");

    public final String token;
    public final long expiresAt;
    public final long deadline;
    public final long b;

    public AuthToken(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
        this.deadline = expiresAt;
        this.b = expiresAt;
    }

    /** The order AuthMessageCodec.parseTelegramStart passes them in. */
    public AuthToken(long expiresAt, String token) {
        this(token, expiresAt);
    }

    @Override
    public String toString() {
        // The token is a credential and is not printed.
        return "AuthToken(expiresAt=" + expiresAt + ')';
    }
}
