package unnamed;

/** The disclosure or the system VPN consent was refused, or VpnService.prepare failed. */
public class PrepareFailedEvent {
    public static final PrepareFailedEvent INSTANCE = new PrepareFailedEvent();

    protected PrepareFailedEvent() {
    }
}
