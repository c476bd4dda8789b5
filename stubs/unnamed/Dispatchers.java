// Stand-in for kotlinx.coroutines.Dispatchers (scrambled name Dispatchers).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The shared dispatchers. DEFAULT runs work on a pool of daemon threads, one per core (at least two). */
public final class Dispatchers {
    public static final ItemProviderBase DEFAULT = new PoolDispatcher("DefaultDispatcher", Math.max(2, Runtime.getRuntime().availableProcessors()));

    private Dispatchers() {
    }

    private static final class PoolDispatcher extends ItemProviderBase {
        private final String name;
        private final ExecutorService pool;

        PoolDispatcher(String name, int threads) {
            this.name = name;
            AtomicInteger index = new AtomicInteger();
            // A plain fixed thread pool, unlike kotlinx.coroutines, whose Dispatchers.Default runs
            // on a work-stealing scheduler it shares with Dispatchers.IO.
            this.pool = Executors.newFixedThreadPool(threads, runnable -> {
                Thread thread = new Thread(runnable, name + "-worker-" + index.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });
        }

        @Override
        public void dispatch(ExecutionContext context, Runnable block) {
            pool.execute(block);
        }

        @Override
        public String toString() {
            return "Dispatchers.Default";
        }
    }
}
