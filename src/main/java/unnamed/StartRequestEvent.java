package unnamed;

/** The VPN service is about to be started for a permitted connect. */
public class StartRequestEvent {
    public static final StartRequestEvent INSTANCE = new StartRequestEvent();

    protected StartRequestEvent() {
    }
}
