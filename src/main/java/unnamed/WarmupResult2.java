package unnamed;

/** How a tunnel warmup went: how many endpoints there were and how many answered. */
public final class WarmupResult2 {
    public final int total;
    public final int successes;

    public WarmupResult2(int total, int successes) {
        this.total = total;
        this.successes = successes;
    }

    @Override
    public final String toString() {
        return "WarmupResult(total=" + total + ", successes=" + successes + ")";
    }
}
