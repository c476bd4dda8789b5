package unnamed;

/** Starting the VPN service failed before the service took over. */
public class StartFailedEvent {
    public final StartResult reason;

    public StartFailedEvent(StartResult reason) {
        this.reason = reason;
    }
}
