package unnamed;

/**
 * Traffic window of one tracked connection (JsonValidator.updateWindow moves it on): when it was
 * created, the last byte checkpoint and when it was taken, the last sent total (lastElapsed) and
 * received total (lastBytes), and the last sample (when, sent total, received total at that
 * moment).
 */
public final class ConnectionStats {
    public final long createdAt;
    public final long byteCheckpointAt;
    public final long byteCheckpoint;
    public final long lastElapsed;
    public final long lastBytes;
    public final long sampleAt;
    public final long sampleElapsed;
    public final long sampleBytes;

    public ConnectionStats(long createdAt, long byteCheckpointAt, long byteCheckpoint, long lastElapsed, long lastBytes,
            long sampleAt, long sampleElapsed, long sampleBytes) {
        this.createdAt = createdAt;
        this.byteCheckpointAt = byteCheckpointAt;
        this.byteCheckpoint = byteCheckpoint;
        this.lastElapsed = lastElapsed;
        this.lastBytes = lastBytes;
        this.sampleAt = sampleAt;
        this.sampleElapsed = sampleElapsed;
        this.sampleBytes = sampleBytes;
    }

    /**
     * Kotlin default-argument form with the values of the fields not defaulted, in order: createdAt,
     * byteCheckpoint, lastElapsed, lastBytes (bits 4, 8, 16 of mask take 0 for these three). The
     * checkpoint and sample times start at createdAt, and the sample holds the totals the window
     * starts from.
     */
    public ConnectionStats(long createdAt, long byteCheckpoint, long lastElapsed, long lastBytes, int mask) {
        this(createdAt, createdAt, (mask & 4) != 0 ? 0L : byteCheckpoint, (mask & 8) != 0 ? 0L : lastElapsed,
                (mask & 16) != 0 ? 0L : lastBytes, createdAt, (mask & 8) != 0 ? 0L : lastElapsed,
                (mask & 16) != 0 ? 0L : lastBytes);
    }

    @Override
    public final String toString() {
        return "ConnectionStats(createdAt=" + createdAt + ", byteCheckpointAt=" + byteCheckpointAt + ", byteCheckpoint="
                + byteCheckpoint + ", lastElapsed=" + lastElapsed + ", lastBytes=" + lastBytes + ", sampleAt=" + sampleAt
                + ", sampleElapsed=" + sampleElapsed + ", sampleBytes=" + sampleBytes + ")";
    }
}
