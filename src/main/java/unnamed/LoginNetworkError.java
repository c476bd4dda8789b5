package unnamed;

/**
 * Sign-in failed on the network path (the request could not complete).
 */
public final class LoginNetworkError implements LoginResult {
    public LoginNetworkError() {
    }

    @Override
    public String toString() {
        return "LoginNetworkError";
    }
}
