package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared pool the tunnel warmup runs its endpoint calls on (at most 4 daemon threads). */
public final class WarmupExecutors {
    public static final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "GalbeMexWarmup");
        thread.setDaemon(true);
        return thread;
    });

    private WarmupExecutors() {
    }
}
