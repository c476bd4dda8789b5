package unnamed;

/** The VPN service gave up on the current start or tunnel. */
public final class FailedEvent {
    public final StartResult result;

    public FailedEvent(StartResult result) {
        this.result = result;
    }
}
