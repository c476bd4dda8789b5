package unnamed;

/** The VPN service began to tear the tunnel down. */
public final class StoppingEvent {
    public static final StoppingEvent INSTANCE = new StoppingEvent();

    private StoppingEvent() {
    }
}
