package unnamed;

/**
 * Puts the calling thread to sleep (SharedHandlers.retryWithBackoff's delay). An interrupt comes
 * out as the InterruptedException itself, although sleep does not declare it.
 */
public final class ThreadSleeper {
    public static final ThreadSleeper INSTANCE = new ThreadSleeper();

    private ThreadSleeper() {
    }

    public void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw ThreadSleeper.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
