package unnamed;

/** The sign-in is being confirmed and the profile loaded. */
public final class WaitingLoginState implements LoginState {
    public static final WaitingLoginState INSTANCE = new WaitingLoginState();
    public static final WaitingLoginState a = INSTANCE;

    private WaitingLoginState() {
    }

    @Override
    public String toString() {
        return "WaitingLoginState";
    }
}
