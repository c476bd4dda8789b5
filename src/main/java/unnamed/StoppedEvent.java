package unnamed;

/** The VPN service finished tearing the tunnel down. */
public final class StoppedEvent {
    public static final StoppedEvent INSTANCE = new StoppedEvent();

    private StoppedEvent() {
    }
}
