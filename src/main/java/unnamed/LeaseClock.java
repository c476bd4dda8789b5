package unnamed;

/** Lease windows (ExpiryWindow) for the lease reconciliation of a running tunnel. */
public final class LeaseClock {
    private LeaseClock() {
    }

    public static ExpiryWindow windowFor(long issuedAt, long expiresAt, long nowMillis, long elapsedRealtime) {
        return ExpiryWindow.open(issuedAt, expiresAt, nowMillis, elapsedRealtime);
    }

    public static boolean isExpired(ExpiryWindow window, long nowMillis, long elapsedRealtime) {
        return ExpiryWindow.isExpired(window, nowMillis, elapsedRealtime);
    }
}
