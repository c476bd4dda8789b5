package unnamed;

/** Preparing the pairing: a new QR code is being requested. */
public final class ConnectingLoginState implements LoginState {
    public static final ConnectingLoginState INSTANCE = new ConnectingLoginState();
    public static final ConnectingLoginState a = INSTANCE;

    private ConnectingLoginState() {
    }

    @Override
    public String toString() {
        return "ConnectingLoginState";
    }
}
