package unnamed;

/** The user asks to connect: a ready profile moves on to the VPN permission step. */
public class ConnectRequestEvent {
    public static final ConnectRequestEvent INSTANCE = new ConnectRequestEvent();

    protected ConnectRequestEvent() {
    }
}
