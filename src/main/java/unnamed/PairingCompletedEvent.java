package unnamed;

/** The TV was paired with an account (same effect as SignedInEvent). */
public final class PairingCompletedEvent extends SignedInEvent {
    public static final PairingCompletedEvent INSTANCE = new PairingCompletedEvent();

    private PairingCompletedEvent() {
    }
}
