package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The VPN service's startup timeout: at most one armed Token, and its own scheduler. The timeout
 * task and a verification result race for the token; whichever takes it out of the slot first
 * acts, and the other is dropped as stale.
 */
public final class ReservedSlot implements AutoCloseable {
    public final AtomicReference current = new AtomicReference(null);
    /** The same slot under the name the timeout task reads. */
    public final AtomicReference slot = current;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Takes the armed token if it guards this generation, so the timeout can no longer fire;
     * false when no such token is armed (the timeout fired, or another generation is armed).
     */
    public final boolean claim(long generation) {
        while (true) {
            Token token = (Token) current.get();
            if (token == null || token.generation != generation) {
                return false;
            }
            if (current.compareAndSet(token, null)) {
                Future future = token.future;
                if (future != null) {
                    future.cancel(false);
                }
                return true;
            }
        }
    }

    /** Disarms whatever token is armed. */
    public final void cancel() {
        Token token = (Token) current.getAndSet(null);
        if (token != null) {
            Future future = token.future;
            if (future != null) {
                future.cancel(false);
            }
        }
    }

    @Override
    public final void close() {
        cancel();
        scheduler.shutdownNow();
    }
}
