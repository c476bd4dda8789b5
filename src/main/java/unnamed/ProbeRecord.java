package unnamed;

/**
 * The engine's last successful reserve probe: which entry answered (3 = the HTTPS reserve), the
 * session generation it was made in, and when (elapsedRealtime). It is reused for 20 s.
 */
public final class ProbeRecord {
    public final int index;
    public final long generation;
    public final long recordedAt;

    public ProbeRecord(int index, long generation, long recordedAt) {
        this.index = index;
        this.generation = generation;
        this.recordedAt = recordedAt;
    }
}
