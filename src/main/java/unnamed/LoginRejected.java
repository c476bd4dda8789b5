package unnamed;

/**
 * The service rejected the sign-in.
 */
public final class LoginRejected implements LoginResult {
    public LoginRejected() {
    }

    @Override
    public String toString() {
        return "LoginRejected";
    }
}
