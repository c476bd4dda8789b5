package unnamed;

/** How a tunnel warmup went: how many endpoints there were and how many answered. */
public final class EndpointWarmupResult {
    public final int total;
    public final int successes;

    public EndpointWarmupResult(int total, int successes) {
        this.total = total;
        this.successes = successes;
    }

    @Override
    public final String toString() {
        return "WarmupResult(total=" + total + ", successes=" + successes + ")";
    }
}
