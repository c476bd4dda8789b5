// Stand-in for com.google.android.gms.tasks.zzw (the Task implementation) (not served here).
// That is: com.google.android.gms.tasks.zzw, the Task implementation (scrambled name Task).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task completed once, by setResult or setException. Listeners added before completion run when
 * it completes; listeners added after run at once, each on its executor (the main thread when
 * none is given).
 */
public class Task extends UpdateTask {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public Task() {
    }

    /** A task already failed with the given exception (Tasks.forException). */
    public static Task failed(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }

    public void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    public boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // Play services also requires that the task was not cancelled. This stub has no
            // cancelled state, so any completed task without an exception counts as successful.
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException (a RuntimeException subclass)
                // carrying the failure. This stub throws a plain RuntimeException wrapping it, so
                // a catch typed on RuntimeExecutionException will not match here.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public UpdateTask addSuccessListener(Executor executor, ResultListener listener) {
        add(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    @Override
    public UpdateTask addFailureListener(FailureListener listener) {
        return addFailureListener(Executors2.DEFAULT, listener);
    }

    @Override
    public UpdateTask addFailureListener(Executor executor, FailureListener listener) {
        add(executor, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    @Override
    public PendingTask addListenerOn(Executor executor, ResultListener listener) {
        return addSuccessListener(executor, listener);
    }

    @Override
    public PendingTask addListener(OnCompleteListener listener) {
        add(Executors2.DEFAULT, () -> listener.onComplete(this));
        return this;
    }

    /** addOnCompleteListener under its own name (the Play Core service connection uses it). */
    public UpdateTask addOnCompleteListener(OnCompleteListener listener) {
        addListener(listener);
        return this;
    }

    private void add(Executor executor, Runnable call) {
        Runnable dispatch = () -> executor.execute(call);
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    private void flush() {
        List<Runnable> calls;
        synchronized (lock) {
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
