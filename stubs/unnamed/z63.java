// Stand-in for com.google.android.gms.tasks.zzw, the Task implementation, as TaskListenerRelay reads
// it (R8 name z63; fields a-d as the relay names them).
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;

/**
 * A task completed once: with a result (i), an exception (h) or by cancelling (the relay sets c
 * and d). Each completion flushes the listener queue b, which dispatches every waiting relay.
 */
public class z63 {
    /** The lock that guards the state. */
    public final Object a = new Object();
    /** The queue of listener relays (zzr). */
    public final ListenerQueue b = new ListenerQueue();
    /** Complete. */
    public boolean c;
    /** Cancelled. */
    public boolean d;
    private Object result;
    private Exception exception;

    /** isSuccessful: complete, not cancelled, no exception. */
    public boolean g() {
        synchronized (a) {
            return c && !d && exception == null;
        }
    }

    /** setResult. */
    public void i(Object value) {
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            result = value;
        }
        b.e(this);
    }

    /** setException. */
    public void h(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            exception = e;
        }
        b.e(this);
    }

    /** getResult: throws for a cancelled or failed task (RuntimeExecutionException). */
    public Object getResult() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (a) {
            return exception;
        }
    }

    /** Adds a relay; a task already complete dispatches it at once. */
    public void addRelay(TaskListenerRelay relay) {
        b.add(relay);
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.e(this);
    }

    /** zzr: the relays waiting for completion, each dispatched once. */
    public static final class ListenerQueue {
        private final Object lock = new Object();
        private ArrayDeque<TaskListenerRelay> queue;
        private boolean flushing;

        public void add(TaskListenerRelay relay) {
            synchronized (lock) {
                if (queue == null) {
                    queue = new ArrayDeque<>();
                }
                queue.add(relay);
            }
        }

        /** Dispatches every waiting relay to the completed task. */
        public void e(z63 task) {
            synchronized (lock) {
                if (queue == null || flushing) {
                    return;
                }
                flushing = true;
            }
            while (true) {
                TaskListenerRelay relay;
                synchronized (lock) {
                    relay = queue.poll();
                    if (relay == null) {
                        flushing = false;
                        return;
                    }
                }
                relay.dispatch(task);
            }
        }
    }
}
