package unnamed;

/**
 * Sign-in could not reach the service.
 */
public final class LoginOffline implements LoginResult {
    public static final LoginOffline INSTANCE = new LoginOffline();

    private LoginOffline() {
    }

    @Override
    public String toString() {
        return "LoginOffline";
    }
}
