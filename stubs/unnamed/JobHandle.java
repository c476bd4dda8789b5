// Stand-in for kotlinx.coroutines.JobSupport (scrambled name JobHandle).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A job's state: new (not started), active, then completed, or cancelled with a cause. Handlers
 * registered for completion run once, with the cancellation cause or null, when the job ends;
 * a handler registered after the end runs at once when invokeImmediately is set. Handlers are
 * kotlin function objects taking the cause (Function1), or Runnables.
 */
public class JobHandle implements Job, ar0 {
    private static final int NEW = 0;
    private static final int ACTIVE = 1;
    private static final int COMPLETED = 2;
    private static final int CANCELLED = 3;

    private int state;
    private Throwable cause;
    private final List<Object> handlers = new ArrayList<>();

    public JobHandle(boolean active) {
        this.state = active ? ACTIVE : NEW;
    }

    /** Starts a new job; false when it was already started or has ended. */
    public final boolean start() {
        synchronized (handlers) {
            if (state != NEW) {
                return false;
            }
            state = ACTIVE;
            return true;
        }
    }

    @Override
    public final boolean isActive() {
        synchronized (handlers) {
            return state == ACTIVE;
        }
    }

    public final boolean isCompleted() {
        synchronized (handlers) {
            return state == COMPLETED || state == CANCELLED;
        }
    }

    public final boolean isCancelled() {
        synchronized (handlers) {
            return state == CANCELLED;
        }
    }

    @Override
    public final boolean b() {
        return isActive();
    }

    /** The cause of cancellation as a CancellationException; IllegalStateException while running. */
    @Override
    public final Throwable getCancellationException() {
        synchronized (handlers) {
            if (state == CANCELLED) {
                if (cause instanceof CancellationException) {
                    return cause;
                }
                CancellationException exception = new CancellationException(cause == null ? "Job was cancelled" : cause.toString());
                exception.initCause(cause);
                return exception;
            }
            if (state == COMPLETED) {
                return new CancellationException("Job has completed normally");
            }
        }
        throw new IllegalStateException("Job is still new or active: " + this);
    }

    @Override
    public final Throwable n() {
        return getCancellationException();
    }

    /** Cancels with a plain CancellationException. */
    public final void cancel() {
        cancel(new CancellationException("Job was cancelled"));
    }

    /** Ends the job as cancelled with the cause; false when it had already ended. */
    public boolean cancel(Throwable reason) {
        return finish(CANCELLED, reason);
    }

    /** Ends the job normally; false when it had already ended. */
    public boolean complete() {
        return finish(COMPLETED, null);
    }

    private boolean finish(int endState, Throwable reason) {
        List<Object> toRun;
        synchronized (handlers) {
            if (state == COMPLETED || state == CANCELLED) {
                return false;
            }
            state = endState;
            cause = reason;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Object handler : toRun) {
            invokeHandler(handler, reason);
        }
        onCompletion(reason);
        return true;
    }

    /** Called once after the job ended, with the cancellation cause or null. */
    protected void onCompletion(Throwable reason) {
    }

    @SuppressWarnings("unchecked")
    private static void invokeHandler(Object handler, Throwable reason) {
        if (handler instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) handler).invoke(reason);
        } else if (handler instanceof Runnable) {
            ((Runnable) handler).run();
        }
    }

    /** invokeOnCompletionInternal. */
    public final m40 Q(boolean invokeImmediately, Object handler) {
        return w(false, invokeImmediately, handler);
    }

    /**
     * invokeOnCompletion: runs the handler when the job ends. The job has no separate cancelling
     * phase, so onCancelling handlers run at the same point.
     */
    @Override
    public final m40 w(boolean onCancelling, boolean invokeImmediately, Object handler) {
        Throwable reason;
        synchronized (handlers) {
            if (state != COMPLETED && state != CANCELLED) {
                handlers.add(handler);
                return new m40() {
                    @Override
                    public void a() {
                        synchronized (handlers) {
                            handlers.remove(handler);
                        }
                    }
                };
            }
            reason = cause;
        }
        if (invokeImmediately) {
            invokeHandler(handler, reason);
        }
        return new m40() {
            @Override
            public void a() {
            }
        };
    }

    @Override
    public String toString() {
        String name;
        synchronized (handlers) {
            name = state == NEW ? "New" : state == ACTIVE ? "Active" : state == COMPLETED ? "Completed" : "Cancelled";
        }
        return getClass().getSimpleName() + "{" + name + "}@" + Integer.toHexString(System.identityHashCode(this));
    }
}
