package unnamed;

/**
 * Sign-in succeeded; session is the new session, which the receiver must close when it does not
 * keep it.
 */
public final class LoginSuccess implements LoginResult {
    public final Object session;

    public LoginSuccess(Object session) {
        this.session = session;
    }

    @Override
    public String toString() {
        return "LoginSuccess";
    }
}
