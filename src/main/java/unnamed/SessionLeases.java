package unnamed;

/**
 * Holds the current tunnel session's lease (the transport credential's validity window), or null
 * when the session has none. VpnTask reads it to arm the service's grace deadline.
 */
public final class SessionLeases {
    private volatile SessionLease current;

    /** The lease of the current session, or null. */
    public final SessionLease currentLease() {
        return current;
    }

    public final void set(SessionLease lease) {
        current = lease;
    }

    public final void clear() {
        current = null;
    }
}
