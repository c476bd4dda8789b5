package unnamed;

/**
 * The sign-in request expired before it was confirmed.
 */
public final class LoginTimeout implements LoginResult {
    public static final LoginTimeout INSTANCE = new LoginTimeout();

    private LoginTimeout() {
    }

    @Override
    public String toString() {
        return "LoginTimeout";
    }
}
