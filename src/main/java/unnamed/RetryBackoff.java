package unnamed;

/**
 * The waits of the sign-in status check's network retries (NetworkRetryAction kind 0): attempt i
 * is preceded by DELAYS[i], slept in slices through sleeper so a cancel stops the wait early.
 */
public final class RetryBackoff {
    /**
     * Not in the source: the seven waits. The first attempt runs at once; the others follow the
     * service's reconnect backoff (ComposeRenderer.BACKOFF_MS), its last step repeated.
     */
    public static final long[] DELAYS = {0L, 1000L, 2000L, 5000L, 15000L, 30000L, 30000L};

    public final ThreadSleeper sleeper = ThreadSleeper.INSTANCE;
}
