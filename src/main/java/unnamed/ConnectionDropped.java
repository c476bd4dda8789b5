package unnamed;

/** The startup check found no session although the coordinator had one (same effect as SignedOutEvent). */
public final class ConnectionDropped extends SignedOutEvent {
    public static final ConnectionDropped INSTANCE = new ConnectionDropped();

    private ConnectionDropped() {
    }
}
