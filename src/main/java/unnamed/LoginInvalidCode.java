package unnamed;

/**
 * The sign-in or activation code was not accepted.
 */
public final class LoginInvalidCode implements LoginResult {
    public static final LoginInvalidCode INSTANCE = new LoginInvalidCode();

    private LoginInvalidCode() {
    }

    @Override
    public String toString() {
        return "LoginInvalidCode";
    }
}
