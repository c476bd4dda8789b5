// Stand-in for kotlinx.coroutines.ThreadLocalEventLoop (scrambled name ThreadTaskQueues).
package unnamed;

/** The event loop of the current thread, made on first use (the unconfined resume queue). */
public final class ThreadTaskQueues {
    private static final ThreadLocal<TaskQueue> LOOPS = new ThreadLocal<>();

    private ThreadTaskQueues() {
    }

    public static TaskQueue current() {
        TaskQueue loop = LOOPS.get();
        if (loop == null) {
            loop = new ThreadLoop();
            LOOPS.set(loop);
        }
        return loop;
    }

    /**
     * BlockingEventLoop for the thread: queued resumptions run when the thread drains the queue;
     * a dispatched block is queued the same way. Shutdown forgets the thread's loop.
     */
    static final class ThreadLoop extends TaskQueue {
        @Override
        public void dispatch(ExecutionContext context, Runnable block) {
            if (block instanceof PendingTask) {
                enqueue((PendingTask) block);
            } else {
                enqueue(new PendingTask(1) {
                    @Override
                    public void run() {
                        block.run();
                    }
                });
            }
        }

        @Override
        public void shutdown() {
            if (LOOPS.get() == this) {
                LOOPS.remove();
            }
        }

        @Override
        public long getPendingDelay() {
            return pending == null || pending.isEmpty() ? Long.MAX_VALUE : 0L;
        }
    }
}
