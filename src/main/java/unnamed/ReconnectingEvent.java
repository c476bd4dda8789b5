package unnamed;

/** The VPN service begins a connect run (first start, restart or recovery) or waits to retry one. */
public final class ReconnectingEvent {
    public static final ReconnectingEvent INSTANCE = new ReconnectingEvent();

    private ReconnectingEvent() {
    }
}
