package unnamed;

/**
 * The VPN was started from the TV screen; once the connection is no longer shown, the screen
 * says it ended or was interrupted and offers to connect again.
 */
public final class FinishedLoginState implements LoginState {
    public static final FinishedLoginState INSTANCE = new FinishedLoginState();
    public static final FinishedLoginState a = INSTANCE;

    private FinishedLoginState() {
    }

    @Override
    public String toString() {
        return "VpnStarted";
    }
}
