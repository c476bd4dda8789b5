package unnamed;

/**
 * The current tunnel session's lease: the wall-clock window (epoch milliseconds, validFrom
 * inclusive, validUntil exclusive) in which the service may keep the tunnel up. VpnTask opens an
 * ExpiryWindow on it and arms the service's lease deadline with it.
 */
public final class SessionLease {
    public final long validFrom;
    public final long validUntil;

    public SessionLease(long validFrom, long validUntil) {
        if (validFrom <= 0L || validUntil <= validFrom) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.validFrom = validFrom;
        this.validUntil = validUntil;
    }

    @Override
    public final String toString() {
        return "SessionLease(validFrom=" + validFrom + ", validUntil=" + validUntil + ")";
    }
}
