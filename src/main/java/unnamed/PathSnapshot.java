package unnamed;

/** One path's probe outcome as the route decision sees it: reachable, and the latency if so. */
public final class PathSnapshot {
    public final boolean reachable;
    public final Integer latency;

    public PathSnapshot(boolean reachable, Integer latency) {
        this.reachable = reachable;
        this.latency = latency;
    }
}
