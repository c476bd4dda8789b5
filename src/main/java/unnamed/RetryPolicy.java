package unnamed;

/** When a first direct-versus-tunnel probe decides nothing and is worth one more try. */
public final class RetryPolicy {
    private RetryPolicy() {
    }

    /** Neither path answered: the probe says nothing about which route works. */
    public static boolean shouldRetry(AdaptivePathPair pair) {
        return !pair.direct.reachable && !pair.tunnel.reachable;
    }
}
