package unnamed;

/**
 * Sign-in was refused because the account already has its maximum of devices.
 */
public final class LoginDeviceLimit implements LoginResult {
    public static final LoginDeviceLimit INSTANCE = new LoginDeviceLimit();

    private LoginDeviceLimit() {
    }

    @Override
    public String toString() {
        return "LoginDeviceLimit";
    }
}
