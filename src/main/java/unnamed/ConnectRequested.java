package unnamed;

/** The startup check found a session the coordinator did not know of (same effect as SignedInEvent). */
public final class ConnectRequested extends SignedInEvent {
    public static final ConnectRequested INSTANCE = new ConnectRequested();

    private ConnectRequested() {
    }
}
