// Stand-in for kotlinx.coroutines.DefaultExecutor as the default Delay (scrambled name DefaultDelegate).
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

/** Waits on one daemon thread, then resumes the continuation with Unit or runs the block. */
public final class DefaultDelegate implements Delegate2 {
    public static final DefaultDelegate INSTANCE = new DefaultDelegate();

    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private DefaultDelegate() {
    }

    @Override
    public void scheduleResume(long timeMillis, ResumeHandle continuation) {
        timer.schedule(() -> continuation.send(Unit.INSTANCE), Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
    }

    @Override
    public CancelHandle scheduleTimeout(long timeMillis, Runnable block, ExecutionContext context) {
        ScheduledFuture<?> future = timer.schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
