// Stand-in for com.google.android.gms.tasks.Task (not served here).
// Scrambled name UpdateTask; PendingTask in
// IntegrityTokenRequester, which is why it extends that class.
package unnamed;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation: complete with a result, or failed with an exception.
 * {@link Task} is the one implementation.
 */
public abstract class UpdateTask extends PendingTask {
    protected UpdateTask() {
        super(0);
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** addOnSuccessListener(executor, listener). */
    public abstract UpdateTask addSuccessListener(Executor executor, ResultListener listener);

    /** addOnFailureListener(listener), run on the main thread. */
    public abstract UpdateTask addFailureListener(FailureListener listener);

    /** addOnFailureListener(executor, listener). */
    public abstract UpdateTask addFailureListener(Executor executor, FailureListener listener);

    /** A task is not a dispatcher resumption; running it does nothing. */
    @Override
    public final void run() {
    }
}
