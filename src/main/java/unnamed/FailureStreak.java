package unnamed;

/** Consecutive failures of one host on one route: how many, the first and the last (elapsedRealtime). */
public final class FailureStreak {
    public final int count;
    public final long firstAt;
    public final long lastAt;

    public FailureStreak(int count, long firstAt, long lastAt) {
        this.count = count;
        this.firstAt = firstAt;
        this.lastAt = lastAt;
    }
}
