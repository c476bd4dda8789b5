package unnamed;

/**
 * A Telegram login request from login-requests: the token the bot is opened with and the moment
 * (epoch ms) it expires. deadline and b are the same moment under the names other callers read.
 */
public final class AuthToken {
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

    @Override
    public String toString() {
        // The token is a credential and is not printed.
        return "AuthToken(expiresAt=" + expiresAt + ')';
    }
}
