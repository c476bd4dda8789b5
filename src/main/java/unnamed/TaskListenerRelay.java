/*
 * Forwards task outcomes to one stored listener through an Executor, with kind (fixed by whichever
 * constructor ran) choosing the listener type and the condition under which dispatch schedules
 * work. Kinds 0 to 3 keep a private lock guarding listener, and clear sets listener to null so
 * later dispatch calls stop scheduling. Kind 4 stores a continuation in lock and the task in
 * listener; the d, f and i callbacks cast listener to z63 and act on that task directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskListenerRelay implements fh1, zg1, xg1 {

    // Selects which listener type this relay forwards to.
    public final int kind;

    /**
     * For kinds 0 to 3 a fresh monitor; for kind 4 it holds the on1 continuation instead.
     */
    public final Object lock;

    public final Executor executor;

    public Object listener;

    public TaskListenerRelay(Executor executor, xg1 listener) {
        kind = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Kind 4 reaches the default branch and throws UnsupportedOperationException.
     */
    public final void clear() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                synchronized (lock) {
                    listener = null;
                    return;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The listener null check runs under lock, but execute is called after the lock is released;
     * each kind passes a different index (9, 5, 6, 7, 8) to its runnable.
     */
    public final void dispatch(z63 task) {
        switch (kind) {
            case 0:
                // Kind 0 schedules only when task.d is true.
                if (task.d) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new DispatchRunnable(9, this));
                }
                return;
            case 1:
                synchronized (lock) {
                    if (listener == null) {
                        return;
                    }
                }
                executor.execute(new IndexedPairRunnable(5, this, task));
                return;
            case 2:
                // Kind 2 schedules only when task.g() and task.d are both false; kind 3 only when
                // task.g() is true.
                if (!task.g() && !task.d) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new IndexedPairRunnable(6, this, task));
                }
                return;
            case 3:
                if (task.g()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new IndexedPairRunnable(7, this, task));
                }
                return;
            default:
                // Kind 4 skips the listener check and always schedules.
                executor.execute(new IndexedPairRunnable(8, this, task));
                return;
        }
    }

    @Override
    public void d() {
        z63 task = (z63) this.listener;

        boolean result = true;
        // Only a call that finds task.c false sets c and d; a repeated call through this method
        // returns before task.b.e(task), so it reaches that call at most once.
        synchronized (task.a) {
            if (!task.c) {
                task.c = true;
                task.d = result;
            } else {
                result = false;
            }
        }

        if (!result) {
            return;
        }

        task.b.e(task);
    }

    @Override
    public void f(Object result) {
        // f and i pass the value or exception straight to the task without locking; listener must
        // hold a z63 or the cast throws ClassCastException.
        z63 task = (z63) this.listener;
        task.i(result);
    }

    @Override
    public void i(Exception e) {
        z63 task = (z63) this.listener;
        task.h(e);
    }

    public TaskListenerRelay(Executor executor, yg1 listener) {
        kind = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerRelay(Executor executor, zg1 listener) {
        kind = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerRelay(Executor executor, fh1 listener) {
        kind = 3;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerRelay(Executor executor, on1 continuation, z63 task) {
        kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = task;
    }
}
