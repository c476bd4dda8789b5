package unnamed;

/** Starting snapshots of the connection coordinator. */
public final class ConnectionStatuses {
    private ConnectionStatuses() {
    }

    /**
     * Nothing provisioned yet: a present session needs a profile, otherwise activation comes
     * first.
     */
    public static ConnectionSnapshot initial(boolean authorized) {
        return new ConnectionSnapshot(authorized ? ConnectionState.NEEDS_PROFILE : ConnectionState.NEEDS_ACTIVATION,
                authorized, null, null, null, false);
    }
}
