// Stand-in for kotlinx.coroutines.internal.LimitedDispatcher.Worker (scrambled name WorkerTask).
package unnamed;

/**
 * A worker of a LimitedParallelismDispatcher (kind 1): runs its first task, then keeps taking
 * queued tasks until the queue is empty. After 16 tasks in a row it dispatches itself again so
 * other work on the underlying dispatcher gets a turn. A task that throws is reported to the
 * thread's uncaught-exception handler and the worker goes on.
 */
public final class WorkerTask implements Runnable {
    public final int kind;
    public final LimitedParallelismDispatcher owner;
    private Runnable current;

    public WorkerTask(int kind, LimitedParallelismDispatcher owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.current = task;
    }

    @Override
    public void run() {
        int fairness = 0;
        while (true) {
            try {
                current.run();
            } catch (Throwable exception) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
            }
            Runnable next = owner.obtainTask();
            if (next == null) {
                return;
            }
            current = next;
            fairness++;
            if (fairness >= 16 && owner.dispatcher.isDispatchNeeded(owner)) {
                owner.dispatcher.dispatch(owner, this);
                return;
            }
        }
    }
}
