/*
 * Runs queued runnables on an underlying dispatcher with at most parallelism workers at once.
 * dispatch enqueues the task and, if the running count is below the limit, reserves a worker slot
 * under workerLock and hands one WorkerTask to the underlying dispatcher. obtainTask feeds workers
 * from the queue and gives the slot back once the queue is empty. Delay requests go to the
 * underlying dispatcher when it implements Delegate2, otherwise to DefaultDelegate.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedParallelismDispatcher extends ItemProviderBase implements Delegate2 {
    /**
     * The counter is changed through this field updater and read through Unsafe at
     * RUNNING_WORKERS_OFFSET. Both refer to runningWorkers$volatile by name, so renaming that
     * field makes class initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class, "runningWorkers$volatile");
    public static final long RUNNING_WORKERS_OFFSET;
    public final Delegate2 delay;
    public final ItemProviderBase dispatcher;
    public final int parallelism;
    public final LockFreeQueue queue;
    public final Object workerLock;
    private volatile int runningWorkers$volatile;

    @Override
    public final void scheduleResume(long timeMillis, ResumeHandle handle) {
        this.delay.scheduleResume(timeMillis, handle);
    }

    @Override
    public final CancelHandle scheduleTimeout(long timeMillis, Runnable runnable, ExecutionContext context) {
        return this.delay.scheduleTimeout(timeMillis, runnable, context);
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        this.queue.add(runnable);
        // Unlocked fast path: if every slot already appears taken, the task stays in the queue for
        // the existing workers.
        if (!(UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) < this.parallelism)) {
            return;
        }
        boolean started = false;
        synchronized (this.workerLock) {
            AtomicIntegerFieldUpdater updater = RUNNING_WORKERS;
            // The count is checked again under the lock, so two dispatches cannot both take the
            // last free slot.
            if (UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) >= this.parallelism) {
            } else {
                updater.incrementAndGet(this);
                started = true;
            }
        }
        if (started) {
            Runnable task = obtainTask();
            // A null task means obtainTask found the queue drained and already released the slot,
            // so no worker is started.
            if (task != null) {
                this.dispatcher.dispatch(this, new WorkerTask(1, this, task));
            }
        }
    }

    public final Runnable obtainTask() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.poll();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.workerLock) {
                AtomicIntegerFieldUpdater updater = RUNNING_WORKERS;
                // The slot is given up before the queue is checked. If a task arrived in the
                // meantime, the slot is taken back and polling resumes.
                updater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                updater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final String toString() {
        return ObjectWrapperHelper.closeWithInt(new StringBuilder().append(this.dispatcher).append(".limitedParallelism("), this.parallelism, ')');
    }

    static {
        try {
            // Any failure to resolve the field is rethrown unchecked from the static initializer.
            RUNNING_WORKERS_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LimitedParallelismDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public LimitedParallelismDispatcher(ItemProviderBase dispatcher, int parallelism) {
        Delegate2 delegate2 = dispatcher instanceof Delegate2 ? (Delegate2) dispatcher : null;
        this.delay = delegate2 == null ? DefaultDelegate.INSTANCE : delegate2;
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.queue = new LockFreeQueue();
        this.workerLock = new Object();
    }

    /**
     * Throws the given Throwable without wrapping it; the unchecked cast lets checked exceptions
     * through as well.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
