package unnamed;

/**
 * Traffic totals of one tracked connection: when it opened, when it last sent data, bytes sent
 * and received, and the received total at the moment of the last send.
 */
public final class ConnectionStats {
    public final long openedAt;
    public final long lastUplinkAt;
    public final long uplinkBytes;
    public final long downlinkBytes;
    public final long downlinkAtLastUplink;

    public ConnectionStats(long openedAt, long lastUplinkAt, long uplinkBytes, long downlinkBytes,
            long downlinkAtLastUplink) {
        this.openedAt = openedAt;
        this.lastUplinkAt = lastUplinkAt;
        this.uplinkBytes = uplinkBytes;
        this.downlinkBytes = downlinkBytes;
        this.downlinkAtLastUplink = downlinkAtLastUplink;
    }

    /**
     * Kotlin default-argument form: a set bit (2, 4, 8) takes the default for uplinkBytes,
     * downlinkBytes or downlinkAtLastUplink (0); the last send starts at the opening time.
     */
    public ConnectionStats(long openedAt, long uplinkBytes, long downlinkBytes, long downlinkAtLastUplink, int mask) {
        this(openedAt, openedAt, (mask & 2) != 0 ? 0L : uplinkBytes, (mask & 4) != 0 ? 0L : downlinkBytes,
                (mask & 8) != 0 ? 0L : downlinkAtLastUplink);
    }

    @Override
    public final String toString() {
        return "ConnectionStats(openedAt=" + openedAt + ", lastUplinkAt=" + lastUplinkAt + ", uplinkBytes=" + uplinkBytes
                + ", downlinkBytes=" + downlinkBytes + ", downlinkAtLastUplink=" + downlinkAtLastUplink + ")";
    }
}
