/*
 * Singleton sign-in result for a required app update; the private constructor keeps INSTANCE the
 * only instance, so callers can compare with ==.
 */
package unnamed;

/**
 * Sign-in needs a newer app version.
 */
public final class LoginUpdateRequired implements LoginResult {
    public static final LoginUpdateRequired INSTANCE = new LoginUpdateRequired();

    private LoginUpdateRequired() {
    }

    @Override
    public String toString() {
        return "LoginUpdateRequired";
    }
}
